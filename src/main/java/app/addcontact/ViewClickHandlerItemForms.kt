package app.addcontact

import app.clipboard.TextFieldItem

/** The debug text row's value callback under the name ViewClickHandler 2 calls. */
@Suppress("UNCHECKED_CAST")
val TextFieldItem.onValueChange: (Any?) -> Any?
    get() = callback as (Any?) -> Any?
