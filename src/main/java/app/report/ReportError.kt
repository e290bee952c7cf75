package app.report

import app.analytics.EventLogger

/** Reports a caught error as the app's error event (hk_log_exception, which also goes to Crashlytics). */
fun reportError(error: Throwable) = EventLogger.logException(error as? Exception ?: Exception(error))
