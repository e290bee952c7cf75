package app.listener

import ads.GdprStatus

/** Hears the outcome of the consent request: whether ads may be requested, and the form's error if any. */
typealias ConsentListener = (GdprStatus) -> Any?
