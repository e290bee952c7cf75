/*
 * Passes every request to the next interceptor unchanged, but adds a listener built from
 * ReloadAction. When a shown ad is dismissed, that listener preloads a fresh ad for the placement
 * unless the manager's type is a banner or empty.
 */
package ads.interceptor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.PropertyReference1Impl;

import android.content.Context;

import app.core.resolve.Placement;

import app.referrer2.TaggedLoggerDelegate;

import ads.inline.AdEventListener;

import ads.inline.AdRequest2;

import kotlin.jvm.internal.Reflection;

import app.util.DrawableBitmapUtils;

import kotlin.reflect.KProperty;

import timber.log.Timber;

public final class AdReloadInterceptor extends AdInterceptor {
    public final TaggedLoggerDelegate logger;
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(AdReloadInterceptor.class, "log", "getLog()Ltimber/log/Timber$Tree;", 0))};

    /**
     * The next interceptor in the chain is passed to the parent.
     */
    public AdReloadInterceptor(Placement placement, PlacementEventInterceptor loaderInterceptor) {
        super(placement, loaderInterceptor);
        this.logger = new TaggedLoggerDelegate("AdReloadInterceptor");
    }

    @Override // ads.interceptor.AdInterceptor
    public void intercept(Context context, AdRequest2 request, AdEventListener listener, Function1 onCompleted) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(onCompleted, "onCompleted");
        // ReloadAction mode 0 sets the callback's onDismissed, and the empty array adds no further
        // listeners.
        super.intercept(context, request, DrawableBitmapUtils.combineListeners(listener, new AdEventListener[0], new ReloadAction(this, 0)), onCompleted);
    }

    @Override // ads.interceptor.AdInterceptor
    public Timber.Tree getLog() {
        return this.logger.getValue(this, $$delegatedProperties[0]);
    }
}
