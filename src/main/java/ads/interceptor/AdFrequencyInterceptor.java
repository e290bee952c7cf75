/*
 * Gates fullscreen ad requests on a minimum time since the last interstitial was shown, and passes
 * all other requests down the interceptor chain. Inline requests go on with their completion
 * wrapped in a ShowCompletionHandler, and other non-fullscreen requests go on unchanged. A
 * fullscreen request reads its gap from the placement manager, or from the global config when that
 * value is negative. An interstitial requested too soon completes at once with an ignored session
 * and never reaches the next interceptor. Otherwise the request goes on with a listener that
 * stamps the static lastShownTime when an interstitial is shown, and that stamp is shared by every
 * instance.
 */
package ads.interceptor;

import ads.inline.AdUnit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.PropertyReference1Impl;

import android.content.Context;

import app.core.resolve.Placement;

import app.referrer2.TaggedLoggerDelegate;

import app.referrer2.TimberTreeExtensionsKt;

import app.ads.config.HakiConfig;

import com.android.haki.ads.base.AdType;

import ads.inline.AdEventListener;

import ads.inline.AdRequest2;

import ads.inline.AdSession;

import ads.inline.AdLoadState;

import app.util.DrawableBitmapUtils;

import ad.mediation.ShowCompletionHandler;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import timber.log.Timber;

public final class AdFrequencyInterceptor extends AdInterceptor {
    /**
     * Epoch millis of the last interstitial shown, written only by InterstitialTimestampAction and
     * shared by all placements. It starts at 0, so the first check sees the full epoch time as the
     * elapsed gap.
     */
    public static volatile long lastShownTime;
    public final TaggedLoggerDelegate logger;
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(AdFrequencyInterceptor.class, "log", "getLog()Ltimber/log/Timber$Tree;", 0))};

    public AdFrequencyInterceptor(Placement placement, TestAdInterceptor testAdInterceptor) {
        super(placement, testAdInterceptor);
        this.logger = new TaggedLoggerDelegate("AdFrequencyInterceptor");
    }

    /**
     * Static bridge that lets InterceptCoroutine call the parent intercept directly, which skips
     * this class's frequency check.
     */
    public static final void continueIntercept(AdFrequencyInterceptor adFrequencyInterceptor, Context context, AdRequest2 adRequest2, AdEventListener adEventListener, Function1 dispatchFunction) {
        adFrequencyInterceptor.superIntercept(context, adRequest2, adEventListener, dispatchFunction);
    }

    private final void superIntercept(Context context, AdRequest2 adRequest2, AdEventListener adEventListener, Function1 function1) {
        super.intercept(context, adRequest2, adEventListener, function1);
    }

    @Override // ads.interceptor.AdInterceptor
    public void intercept(Context context, AdRequest2 request, AdEventListener listener, Function1 onCompleted) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(onCompleted, "onCompleted");
        // Only fullscreen ads take part in the frequency check below.
        if (!this.ad.type().isFullscreen()) {
            if (this.ad.type().isInline()) {
                // The next interceptor's completion is wrapped so that ShowCompletionHandler also
                // gets this interceptor, the request, the context and the listener.
                super.intercept(context, request, listener, new ShowCompletionHandler(onCompleted, this, request, context, listener));
                return;
            } else {
                super.intercept(context, request, listener, onCompleted);
                return;
            }
        }
        // The gap is compared against a millisecond difference, so it is in milliseconds. For
        // example, with 30000 and a show 10000 ms ago, 10000 < 30000 and the interstitial is
        // skipped.
        long longValue = ((Number) this.manager.frequency.value).longValue();
        // A negative placement frequency falls back to the global fullscreen frequency
        if (longValue < 0) {
            HakiConfig.INSTANCE.getClass();
            longValue = ((Number) HakiConfig.fullscreenFrequency.getValue(HakiConfig.INSTANCE, HakiConfig.configProperties[7])).longValue();
        }
        // Time elapsed since the last recorded interstitial show.
        long currentTimeMillis = System.currentTimeMillis() - lastShownTime;
        TimberTreeExtensionsKt.logDebugString("tính thời gian đã trôi qua từ lần hiển thị cuối cùng: " + currentTimeMillis, getLog());
        // Other fullscreen types are never blocked here, though they still get the timestamp
        // listener below.
        if (this.ad.type() == AdType.INTERSTITIAL && currentTimeMillis < longValue) {
            TimberTreeExtensionsKt.logInfoString("Không hiện interstitial vì chưa đủ thời gian frequency cho phép", getLog());
            AdUnit ad = this.ad;
            Intrinsics.checkNotNullParameter(ad, "hakiAd");
            // A fresh session for this ad, marked as ignored, is handed straight to onCompleted
            // without loading anything.
            AdSession adSession = new AdSession(ad);
            adSession.state = AdLoadState.SHOW_IGNORED_BY_STRATEGY;
            adSession.request = request;
            onCompleted.invoke(adSession);
            return;
        }
        // The extra listener is built from InterstitialTimestampAction mode 0, which sets the
        // callback's onShown to record lastShownTime.
        super.intercept(context, request, DrawableBitmapUtils.combineListeners(listener, new AdEventListener[0], new InterstitialTimestampAction(this, 0)), onCompleted);
    }

    @Override // ads.interceptor.AdInterceptor
    public Timber.Tree getLog() {
        return this.logger.getValue(this, $$delegatedProperties[0]);
    }
}
