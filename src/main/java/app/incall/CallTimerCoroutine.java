/*
 * Runs once for each emitted CallState. It writes the elapsed time as mm:ss into tvTimer and
 * rebuilds the in-call button list using that state. create makes a fresh instance that carries
 * the same fragment and binding plus the emitted value. invoke runs that instance straight through
 * and never suspends.
 */
package app.incall;

import app.call.CallState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ads.admob.ViewActionHandler;

import com.ct3.databinding.FragmentInCallBinding;
import com.ct3.screen.call.InCallFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class CallTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted CallState. It is set by create before invokeSuspend casts and reads it.
     */
    public Object state;
    public final InCallFragment fragment;
    public final FragmentInCallBinding binding;

    public CallTimerCoroutine(InCallFragment inCallFragment, FragmentInCallBinding fragmentInCallBinding, Continuation continuation) {
        super(2, continuation);
        this.fragment = inCallFragment;
        this.binding = fragmentInCallBinding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CallTimerCoroutine callTimerCoroutine = new CallTimerCoroutine(fragment, binding, continuation);
        callTimerCoroutine.state = value;

        return callTimerCoroutine;
    }

    @Override
    public final Object invoke(Object callState, Object continuation) {
        // A fresh instance per emission gives each run its own state, so this instance's state
        // field is never reused.
        CallTimerCoroutine callTimerCoroutine = (CallTimerCoroutine) create((CallState) callState, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        callTimerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with carries a failure.
        ResultKt.throwOnFailure(obj);
        CallState callState = (CallState) state;

        // Elapsed call time as mm:ss
        long minutes = TimeUnit.SECONDS.toMinutes(callState.timer);
        String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(callState.timer - TimeUnit.MINUTES.toSeconds(minutes))}, 2));
        binding.tvTimer.setText(format);

        InCallFragment inCallFragment = fragment;
        // Rebuilds the button models from the current state, so the selected looks of the buttons
        // follow each emission.
        binding.rvInCallButton.withModels((kotlin.jvm.functions.Function1) new ViewActionHandler(9, inCallFragment, callState));

        return Unit.INSTANCE;
    }
}
