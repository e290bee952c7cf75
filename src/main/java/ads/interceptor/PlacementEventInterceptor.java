package ads.interceptor;

import ads.inline.AdEventListener;
import ads.inline.AdRequest2;
import ads.inline.AdUnit;
import ads.inline.DispatchFunction;
import app.referrer2.TaggedLoggerDelegate;
import app.core.resolve.Placement;
import app.util.DrawableBitmapUtils;

import android.content.Context;

import timber.log.Timber;

/**
 * Wraps an ad unit so that each show also reports its events app-wide through AdEventLogger.
 */
public final class PlacementEventInterceptor extends AdInterceptor {
    public static final d8.s_2[] delegates = {W7.v_2.a.f(new W7.p_2(PlacementEventInterceptor.class, "log", "getLog()Ltimber/log/Timber$Tree;"))};
    public final TaggedLoggerDelegate logger = new TaggedLoggerDelegate("PlacementEventInterceptor");


    public PlacementEventInterceptor(Placement placement, AdUnit ad) {
        super(placement, ad);
    }

    @Override // ads.interceptor.AdInterceptor
    public final void show(Context activity, AdRequest2 request, AdEventListener listener, V7.b_2 onCompleted) {
        // The caller's listener is combined with an AdEventLogger for this placement and with
        // DispatchFunction(1).
        super.show(activity, request, DrawableBitmapUtils.combineListeners(listener, new AdEventListener[]{new AdEventLogger(this)}, new DispatchFunction(1)), onCompleted);
    }

    @Override // ads.interceptor.AdInterceptor
    public final Timber.Tree getLog() {
        return this.logger.getValue(this, delegates[0]);
    }
}
