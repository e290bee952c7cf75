/*
 * An interceptor that, on every show, attaches an AdEventLogger beside the caller's listener. The
 * placement's ad events are then logged and reported to the dispatcher, and the show continues
 * down the usual chain.
 */
package ads.interceptor;

import ads.inline.AdEventListener;
import ads.inline.AdRequest2;
import ads.inline.AdUnit;
import kotlin.Unit;
import app.referrer2.TaggedLoggerDelegate;
import app.core.resolve.Placement;
import app.util.DrawableBitmapUtils;

import android.content.Context;

import timber.log.Timber;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PlacementEventInterceptor extends AdInterceptor {
    /**
     * Holds the property reference passed to the logger delegate each time getLog is called.
     */
    public static final KProperty[] delegates = {Reflection.property1(new PropertyReference1Impl(PlacementEventInterceptor.class, "log", "getLog()Ltimber/log/Timber$Tree;", 0))};
    public final TaggedLoggerDelegate logger = new TaggedLoggerDelegate("PlacementEventInterceptor");


    public PlacementEventInterceptor(Placement placement, AdUnit ad) {
        super(placement, ad);
    }

    @Override // ads.interceptor.AdInterceptor
    public final void show(Context activity, AdRequest2 request, AdEventListener listener, Function1 onCompleted) {
        // The callback given to combineListeners returns Unit and does nothing else.
        super.show(activity, request, DrawableBitmapUtils.combineListeners(listener, new AdEventListener[]{new AdEventLogger(this)}, callback -> Unit.INSTANCE), onCompleted);
    }

    @Override // ads.interceptor.AdInterceptor
    public final Timber.Tree getLog() {
        return this.logger.getValue(this, delegates[0]);
    }
}
