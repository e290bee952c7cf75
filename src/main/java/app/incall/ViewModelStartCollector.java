/*
 * Starts the view model's two observers once the view model is created. InCallViewModel launches
 * this on viewModelScope with the IO dispatcher. create stores the coroutine's scope, and
 * invokeSuspend launches InCallStartObserver and InCallPhoneObserver in it.
 */
package app.incall;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class ViewModelStartCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope from create; invokeSuspend casts it without a check, so it must be set
     * first.
     */
    public Object scope;

    public final InCallViewModel viewModel;

    public ViewModelStartCollector(InCallViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ViewModelStartCollector viewModelStartCollector = new ViewModelStartCollector(viewModel, continuation);
        viewModelStartCollector.scope = obj;
        return viewModelStartCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelStartCollector viewModelStartCollector = (ViewModelStartCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        viewModelStartCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope callScope = (CoroutineScope) scope;
        // EmptyCoroutineContext keeps the parent's IO dispatcher and job, so both observers are
        // children of this coroutine: it stays active until they finish, and they are cancelled
        // with viewModelScope.
        BuildersKt.launch(callScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InCallStartObserver(viewModel, null));
        BuildersKt.launch(callScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InCallPhoneObserver(viewModel, null));

        return Unit.INSTANCE;
    }
}
