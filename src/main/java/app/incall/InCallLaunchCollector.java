/*
 * Starts the in-call screen's three observer coroutines for one InCallFragment and its binding.
 * Either create (reached through the two-argument invoke) or the one-argument invoke sets scope.
 * invokeSuspend then launches InCallStateObserver, InCallContactObserver and InCallLogObserver in
 * that scope and returns at once.
 */
package app.incall;

import com.ct3.databinding.FragmentInCallBinding;
import com.ct3.screen.call.InCallFragment;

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

public final class InCallLaunchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope the observers are launched in; invokeSuspend casts it, so create or
     * invoke(Object) must assign it before the body runs.
     */
    public Object scope;
    public final InCallFragment fragment;
    public final FragmentInCallBinding binding;

    public InCallLaunchCollector(InCallFragment fragment, FragmentInCallBinding binding, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.binding = binding;
    }

    /** The form the resumed collector calls with its scope through {@link #invoke(Object)}. */
    public InCallLaunchCollector(InCallFragment fragment, FragmentInCallBinding binding) {
        this(fragment, binding, null);
    }

    /** Starts the three observers in {@code scope}. */
    public final Object invoke(Object scope) {
        this.scope = scope;
        // Runs the body on this instance itself instead of on a fresh one from create.
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InCallLaunchCollector cr = new InCallLaunchCollector(fragment, binding, continuation);
        cr.scope = obj;
        return cr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InCallLaunchCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope callScope = (CoroutineScope) scope;

        // EmptyCoroutineContext adds nothing, so each observer inherits the scope's context and
        // job: cancelling the scope cancels all three, and none of them waits for another.
        BuildersKt.launch(callScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InCallStateObserver(fragment, binding, null));
        BuildersKt.launch(callScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InCallContactObserver(fragment, binding, null));
        BuildersKt.launch(callScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InCallLogObserver(fragment, binding, null));

        return Unit.INSTANCE;
    }
}
