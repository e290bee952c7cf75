package tracking;

import android.os.Bundle;

/**
 * Hears what goes through the event funnel (app.analytics.EventLogger.listeners): each logged
 * event, and each error that a caller logs with its details. The lifecycle modules are such
 * listeners (app.lifecycle.LifecycleModule).
 */
public interface AnalyticsListener {

    /** An event was logged; exception is the error that came with it, or null. */
    void onEventRecorded(String name, Exception exception, Bundle bundle);

    /** An error was logged with a message and details. */
    void onLogged(String message, Throwable throwable, Bundle bundle);
}
