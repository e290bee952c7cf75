/*
 * Destroys the session's loaded ad when invoked, ignoring the view argument. A NativeAd or AdView
 * payload is destroyed, any other or null payload is left alone, and Unit is always returned; kind
 * is stored but not read here.
 */
package ads.callbacks;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.inline.AdSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Run when an inline ad's view leaves the window: the session's ad is destroyed.
 */
public final class SessionCallback implements Function1 {
    public final AdSession session;
    public final int kind;

    public SessionCallback(AdSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        Object payload = session.payload;
        if (payload instanceof NativeAd) {
            ((NativeAd) payload).destroy();
        } else if (payload instanceof AdView) {
            ((AdView) payload).destroy();
        }
        return Unit.INSTANCE;
    }
}
