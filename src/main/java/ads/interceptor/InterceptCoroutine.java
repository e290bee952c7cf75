/*
 * Coroutine body that re-runs the parent intercept of an AdFrequencyInterceptor for a captured
 * context, request and listener. Because it goes through continueIntercept, the frequency check is
 * skipped. The completion callback it passes discards the resulting session. The body never
 * suspends, so each start finishes in one call.
 */
package ads.interceptor;

import kotlin.Unit;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ads.inline.AdEventListener;

import ads.inline.AdRequest2;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class InterceptCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdFrequencyInterceptor this$0;
    public final Context $context;
    public final AdRequest2 $request;
    public final AdEventListener $listener;

    /**
     * Captures the interceptor and the request arguments, so they stay fixed for every run of this
     * coroutine.
     */
    public InterceptCoroutine(AdFrequencyInterceptor adFrequencyInterceptor, Context context, AdRequest2 adRequest2, AdEventListener adEventListener, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adFrequencyInterceptor;
        this.$context = context;
        this.$request = adRequest2;
        this.$listener = adEventListener;
    }

    @Override // continuations.CategoryContinuation
    public final Continuation create(Object obj, Continuation continuation) {
        return new InterceptCoroutine(this.this$0, this.$context, this.$request, this.$listener, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the body does not use it.
        return ((InterceptCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // continuations.CategoryContinuation
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AdFrequencyInterceptor adFrequencyInterceptor = this.this$0;
        Context context = this.$context;
        AdRequest2 adRequest2 = this.$request;
        AdEventListener adEventListener = this.$listener;
        // The result session is discarded, so any outcome is reported only through the listener.
        Function1 dispatchFunction = session -> Unit.INSTANCE;
        AdFrequencyInterceptor.continueIntercept(adFrequencyInterceptor, context, adRequest2, adEventListener, dispatchFunction);
        return Unit.INSTANCE;
    }
}
