package app.ui;

import timber.log.Timber;

public abstract class LogUtils {

    /**
     * Logs an informational message through Timber with a bracketed tag.
     *
     * @param tag   The tag/category of the log message (e.g., screen or feature name).
     * @param message The log message content.
     */
    public static final void logInfo(String tag, String message) {
        // Example: tag "Home" and message "opened" log "[Home] opened".
        Timber.Forest.i("[" + tag + "] " + message);
    }

    /** Logs a debug message through Timber with a bracketed tag. */
    public static final void log(String tag, String message) {
        Timber.Forest.d("[" + tag + "] " + message);
    }

    /** Same as log. */
    public static final void debug(String tag, String message) {
        log(tag, message);
    }
}
