/*
 * Fills a CustomEventBuilder with a fixed nanosecond duration converted to seconds, for use as the
 * parameter setter of the ad duration event. The conversion truncates, so 1,999,999,999 ns is sent
 * as 1.
 */
package ads.interceptor;

import analytics.CustomEventBuilder;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DurationEventSetter implements Function1 {
    public final long duration;

    public DurationEventSetter(long duration) {
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object obj) {
        CustomEventBuilder sendEvent = (CustomEventBuilder) obj;
        // Stores the held duration (nanoseconds) in whole seconds under the key "value".
        sendEvent.bundle.putLong("value", TimeUnit.NANOSECONDS.toSeconds(this.duration));
        return Unit.INSTANCE;
    }
}
