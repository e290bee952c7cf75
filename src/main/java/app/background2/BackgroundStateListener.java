/*
 * Mirrors the app's background state into a StateTracker: moving to the background enters the
 * "app_in_background" state, and returning to the foreground exits that same state.
 */
package app.background2;

import app.lifecycle.BackgroundStateCallback;
import app.tracking.StateTracker;

public final class BackgroundStateListener implements BackgroundStateCallback {

    public final StateTracker eventLogger;

    public BackgroundStateListener(StateTracker eventLogger) {
        this.eventLogger = eventLogger;
    }

    @Override
    public final void onBackgroundStateChanged(boolean inBackground) {
        if (inBackground) {
            eventLogger.enterState("app_in_background");
        } else {
            eventLogger.exitState("app_in_background");
        }
    }
}
