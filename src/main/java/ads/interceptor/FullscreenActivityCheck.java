/*
 * Coroutine body that scans the ad on screen for test-ad markers through
 * TestAdInterceptor.detectTestAd. It takes the tracked activity from ModuleHost's weak reference
 * and drops it when it is gone, finishing or destroyed. If that activity is an AdMob AdActivity or
 * an AppLovinFullscreenActivity that isUsable accepts, its root view is scanned. The session's own
 * view is always scanned after that. Each run then adds one to the stored testAdDetectedCount,
 * which TestAdDetectorAction compares against its limit of 5.
 */
package ads.interceptor;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.google.android.gms.ads.AdActivity;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function2;

import kotlin.reflect.KProperty;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.core.HakiAdManager;

import app.lifecycle.ModuleHost;

import app.delegate.ActivityRef;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.remoteconfig2.SettingsProperty;

import ads.inline.AdSession;

import kotlinx.coroutines.CoroutineScope;

public final class FullscreenActivityCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TestAdInterceptor this$0;
    public final AdSession $request;

    /**
     * Arity 2 matches the (scope, continuation) invocation that invoke performs.
     */
    public FullscreenActivityCheck(TestAdInterceptor testAdInterceptor, AdSession adSession, Continuation continuation) {
        super(2, continuation);
        this.this$0 = testAdInterceptor;
        this.$request = adSession;
    }

    @Override // continuations.CategoryContinuation
    public final Continuation create(Object obj, Continuation continuation) {
        return new FullscreenActivityCheck(this.this$0, this.$request, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Starts the body immediately with Unit as the resumed value.
        return ((FullscreenActivityCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // continuations.CategoryContinuation
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        HakiAdManager.INSTANCE.getClass();
        ModuleHost.INSTANCE.getClass();
        KProperty property = ModuleHost.propertyDelegates[1];
        ActivityRef activityRef = ModuleHost.activityRef;
        Intrinsics.checkNotNullParameter(property, "property");
        // The weak reference may already be cleared, which leaves null here.
        Activity currentActivity = (Activity) ((WeakReference) activityRef.ref).get();
        Activity adActivity = null;
        if (currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed()) {
            currentActivity = null;
        }
        // Only the fullscreen ad activities of AdMob and AppLovin are inspected
        if (currentActivity != null && (currentActivity instanceof AdActivity || currentActivity instanceof AppLovinFullscreenActivity)) {
            adActivity = currentActivity;
        }
        TestAdInterceptor testAdInterceptor = this.this$0;
        AdSession adSession = this.$request;
        if (adActivity != null && com.bumptech.glide.d_2.isUsable(adActivity)) {
            // The whole decor view tree of the ad activity is scanned, not only the ad's own view.
            testAdInterceptor.detectTestAd(adActivity.getWindow().getDecorView().getRootView());
        }
        // Runs even when no ad activity was found, so inline sessions are still checked.
        testAdInterceptor.detectTestAd(adSession.view);
        TestAdState testAdState = TestAdInterceptor.state;
        SettingsProperty testAdDetectedCount = TestAdInterceptor.testAdDetectedCount;
        KProperty[] properties = TestAdState.$$delegatedProperties;
        // Reads the stored count, adds one and writes it back. For example, 5 becomes 6, and from
        // then on TestAdDetectorAction turns the detector off.
        long longValue = ((Number) testAdDetectedCount.getValue(testAdState, properties[0])).longValue() + 1;
        testAdDetectedCount.setValue(longValue, properties[0]);
        return Unit.INSTANCE;
    }
}
