package ads.interceptor;

import app.events.BundleBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DurationEventSetter implements Function1 {
    public final long duration;

    public DurationEventSetter(long duration) {
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object obj) {
        BundleBuilder sendEvent = (BundleBuilder) obj;
        // Stores the held duration, passed through o9.a_2.h with SECONDS, under the key "value".
        sendEvent.bundle.putLong("value", o9.a_2.h(this.duration, o9.c_2.SECONDS));
        return Unit.INSTANCE;
    }
}
