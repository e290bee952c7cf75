package ads.interceptor;

import app.events.BundleBuilder;

public final class DurationEventSetter implements V7.b_2 {
    public final long duration;

    public DurationEventSetter(long duration) {
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object obj) {
        BundleBuilder sendEvent = (BundleBuilder) obj;
        // Stores the held duration, passed through o9.a_2.h with SECONDS, under the key "value".
        sendEvent.bundle.putLong("value", o9.a_2.h(this.duration, o9.c_2.SECONDS));
        return I7.x_2.a;
    }
}
