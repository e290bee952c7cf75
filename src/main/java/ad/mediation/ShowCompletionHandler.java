/*
 * Completion callback for a show, running in one of two modes. In mode 0 it runs after a fallback
 * pair's primary has shown: it takes the request's fallback before the pair's own, clears the
 * request's fallback and resets its timeout, then either shows that fallback with the caller's
 * callback or invokes the callback itself. In mode 1 it passes the session on, then posts a
 * ScheduledAction on the request's view after a delay taken from the interceptor or from config.
 */
package ad.mediation;

import ads.inline.AdEventListener;
import ads.inline.AdRequest2;
import ads.inline.AdSession;
import ads.inline.AdUnit;

import ads.interceptor.AdFrequencyInterceptor;
import ads.interceptor.AdInterceptor;
import ads.interceptor.ScheduledAction;

import app.ads.config.HakiConfig;
import app.referrer2.TimberTreeExtensionsKt;

import android.content.Context;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ShowCompletionHandler implements Function1 {
    // 0: continue with the fallback unit after a show; 1: schedule the next inline show.
    public final int mode;
    /**
     * The caller's callback: mode 0 defers it until any fallback has shown, and mode 1 calls it
     * before scheduling.
     */
    public final Function1 onCompleted;
    public final AdRequest2 request;
    public final Context activity;
    public final AdEventListener listener;
    /**
     * A FallbackAdUnit in mode 0 and an AdFrequencyInterceptor in mode 1; invoke casts it to match
     * the mode.
     */
    public final AdUnit owner;

    public ShowCompletionHandler(AdRequest2 request, FallbackAdUnit unit, Context activity, AdEventListener listener, Function1 onCompleted) {
        this.mode = 0;
        this.request = request;
        this.owner = unit;
        this.activity = activity;
        this.listener = listener;
        this.onCompleted = onCompleted;
    }

    @Override
    public final Object invoke(Object argument) {

        switch (mode) {
            case 0: {
                AdSession session = (AdSession) argument;
                Intrinsics.checkNotNullParameter(session, "session");
                AdRequest2 adRequest = this.request;
                // A fallback set on the request wins over the pair's own fallback field.
                AdUnit fallbackUnit = adRequest.fallback;
                FallbackAdUnit owner = (FallbackAdUnit) this.owner;

                if (fallbackUnit == null)
                    fallbackUnit = owner.fallback;

                Boolean fallbackEnabled;
                if (fallbackUnit != null) {
                    // An interceptor fallback is replaced by its root ad, so the fallback shows
                    // without the interceptor around it.
                    boolean isInterceptor = fallbackUnit instanceof AdInterceptor;
                    if (isInterceptor) {
                        fallbackUnit = ((AdInterceptor) fallbackUnit).getRootAd();
                    }
                } else {
                    fallbackUnit = null;
                }

                // Clearing the request's fallback means a nested pair shown with this same request
                // turns to its own fallback instead of reusing this one.
                adRequest.fallback = null;
                HakiConfig config = HakiConfig.INSTANCE;
                // Each completion resets the request timeout to the configured value before any
                // further show.
                adRequest.timeout = config.getTimeout();
                Context activity = this.activity;
                AdEventListener listener = this.listener;
                Function1 onCompleted = this.onCompleted;
                if (fallbackUnit != null) {
                    showFallback:
                    {
                        // A dismissed session skips the fallback, and the caller's callback runs
                        // below.
                        if (!session.dismissed) {
                            // The fallback is shown only when the fallbackEnabled config value is
                            // true.
                            fallbackEnabled = (Boolean) HakiConfig.fallbackEnabled.getValue(config, HakiConfig.configProperties[3]);
                            if (fallbackEnabled) {
                                TimberTreeExtensionsKt.logDebugTree(owner.getLogger(), "show-fallback unit: " + owner.unit + " fallback: " + owner.fallback + " activity: " + activity + " request: " + adRequest + " listener: " + listener);
                                adRequest.loading = true;
                                // The caller's onCompleted goes to the fallback, so it runs when
                                // the fallback finishes, not now.
                                fallbackUnit.show(activity, adRequest, listener, onCompleted);
                                break showFallback;
                            }
                        }

                        TimberTreeExtensionsKt.logDebugTree(owner.getLogger(), "show-finished unit: " + owner.unit + " fallback: " + owner.fallback + " activity: " + activity + " request: " + adRequest + " listener: " + listener);
                        onCompleted.invoke(session);
                    }
                } else {
                    TimberTreeExtensionsKt.logDebugTree(owner.getLogger(), "show-finished unit: " + owner.unit + " fallback: " + owner.fallback + " activity: " + activity + " request: " + adRequest + " listener: " + listener);
                    onCompleted.invoke(session);
                }

                return Unit.INSTANCE;
            }
            default:
                AdSession session = (AdSession) argument;
                Intrinsics.checkNotNullParameter(session, "it");
                // Mode 1: the caller's callback runs first, whatever the scheduling below does.
                this.onCompleted.invoke(session);
                kotlin.jvm.internal.Ref.LongRef timeout = new kotlin.jvm.internal.Ref.LongRef();
                AdFrequencyInterceptor unit = (AdFrequencyInterceptor) this.owner;
                timeout.element = ((Number) unit.manager.frequency.value).longValue();
                // A negative value from the interceptor's manager is replaced by the configured
                // inline frequency; zero or a positive value is kept as it is.
                if (timeout.element < 0L) {
                    HakiConfig config = HakiConfig.INSTANCE;
                    KProperty property = HakiConfig.configProperties[8];
                    timeout.element = ((Number) HakiConfig.inlineFrequency.getValue(config, property)).longValue();
                }

                AdRequest2 adRequest = this.request;
                View view = adRequest.adView;
                if (view != null) {
                    // Nothing is posted when there is no view or when the delay is zero or less;
                    // for example, a manager value of 0 skips config and posts nothing.
                    if (timeout.element <= 0L) {
                        view = null;
                    }

                    if (view != null) {
                        // The action receives the LongRef holding the delay, together with the
                        // interceptor, the context, the request and the listener.
                        view.post(new ScheduledAction(view, unit, timeout, this.activity, adRequest, this.listener, 0));
                    }
                }

                return Unit.INSTANCE;

        }
    }

    /**
     * Mode 1 constructor; its parameter order differs from the mode 0 constructor's.
     */
    public ShowCompletionHandler(Function1 onCompleted, AdFrequencyInterceptor unit, AdRequest2 adRequest, Context activity, AdEventListener listener) {
        this.mode = 1;
        this.onCompleted = onCompleted;
        this.owner = unit;
        this.request = adRequest;
        this.activity = activity;
        this.listener = listener;
    }

}
