/*
 * Coroutine body that, when the shared CallManager reports state 4, launches a CallStateCollector
 * in the service's own scope and then finishes. create binds a fresh copy to the given
 * continuation, and invoke runs that copy at once with Unit, so each invocation starts from a new
 * instance. The body never suspends, so invokeSuspend always returns Unit.
 */
package app.call;

import app.work.CallManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;

import com.ct3.service.CallService;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class CallEndHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallService service;

    public CallEndHandler(CallService callService, Continuation continuation) {
        super(2, continuation);
        this.service = callService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallEndHandler(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallEndHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any call state is read.
        ResultKt.throwOnFailure(obj);
        CallService instance = CallService.instance;
        if (CallManager.getInstance().state == 4) {
            CallService callService = this.service;
            // launch returns without waiting, so the collector keeps running after this body ends
            // and its lifetime follows serviceScope.
            BuildersKt.launch(callService.serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallStateCollector(callService, null));
        }
        return Unit.INSTANCE;
    }
}
