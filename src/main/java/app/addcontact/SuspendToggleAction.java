/*
 * Runs a ViewActionHandler with a fixed Boolean as a coroutine body. invoke uses create to make a
 * fresh copy bound to the given continuation, then calls invokeSuspend directly, which completes
 * without ever suspending.
 */
package app.addcontact;

import app.ui.callbacks.ViewActionHandler;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

/** Passes the stored flag to the handler when the coroutine runs. */
public final class SuspendToggleAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ViewActionHandler handler;

    public final boolean value;

    public SuspendToggleAction(ViewActionHandler viewActionHandler, boolean value, Continuation continuation) {
        // Arity 2 matches the CoroutineScope and Continuation arguments taken by invoke.
        super(2, continuation);
        this.handler = viewActionHandler;
        this.value = value;
    }

    @Override // continuations.CategoryContinuation
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuspendToggleAction(this.handler, this.value, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendToggleAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // continuations.CategoryContinuation
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the handler runs, so a failure means the
        // handler is not called.
        ResultKt.throwOnFailure(obj);
        this.handler.invoke(Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
