/*
 * Runs a single suspend call, collectCallStates on the held service, as a two-argument coroutine
 * body. create makes a new copy bound to a continuation, invoke starts that copy with Unit, and
 * invokeSuspend uses label to tell a first entry from a resumption.
 */
package app.call;

import com.ct3.service.CallService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body (launched by CallEndHandler on an active call) that runs collectCallStates for the service. */
public final class CallStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallService service;
    public int label;

    public CallStateCollector(CallService callService, Continuation continuation) {
        super(2, continuation);
        this.service = callService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallStateCollector(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallStateCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resumption that carries a failure rethrows it here before any other step.
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            // label moves to 1 before the call, so a resumption after a suspension skips the call
            // and just returns Unit.
            this.label = 1;
            Object result = CallStateCollectorKt.collectCallStates(this.service, this);
            // The suspension marker is passed up so the caller waits; the coroutine is resumed
            // later through invokeSuspend.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
