/*
 * Availability handler whose handle method passes the provider's current value to
 * StringHashUtils.fail and then throws, whatever kind the instance was built with.
 */
package app.background2;

import app.components.ExecutorOwner;
import app.helpers.StringHashUtils;
import app.inject.AvailabilityHandler;
import app.inject.ValueProvider;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorCallback implements AvailabilityHandler {
    public final int kind;
    public final ScheduledThreadPoolExecutor executor;

    public ExecutorCallback(ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, ExecutorOwner owner, int kind) {
        this.kind = kind;
        this.executor = scheduledThreadPoolExecutor;
    }

    @Override
    public final void handle(ValueProvider provider) {
        // Neither branch returns normally
        switch (this.kind) {
            // Both cases run the same two steps, so kind does not change the outcome; if fail
            // returns, throw null ends the call with a NullPointerException.
            case 0:
                StringHashUtils.fail(provider.get());
                throw null;
            default:
                StringHashUtils.fail(provider.get());
                throw null;
        }
    }
}
