/*
 * Runs once for each emitted CallState and writes that state's dialedString into the DTMF sheet's
 * tvCurrentString, so the sheet shows the digits dialed so far. create makes a fresh instance that
 * holds the binding and the emitted value. invoke runs it straight through and returns Unit
 * without suspending.
 */
package app.incall;

import app.call.CallState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.ct3.databinding.DialogBottomSheetDtmfBinding;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DtmfStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted CallState. It is set by create and cast back to CallState in invokeSuspend.
     */
    public Object state;
    public final DialogBottomSheetDtmfBinding binding;

    public DtmfStateCollector(DialogBottomSheetDtmfBinding dialogBottomSheetDtmfBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = dialogBottomSheetDtmfBinding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DtmfStateCollector dtmfStateCollector = new DtmfStateCollector(binding, continuation);
        dtmfStateCollector.state = value;
        return dtmfStateCollector;
    }

    @Override
    public final Object invoke(Object callState, Object continuation) {
        // One new instance per emission, so runs never share state.
        DtmfStateCollector dtmfStateCollector = (DtmfStateCollector) create((CallState) callState, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        dtmfStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(obj);
        binding.tvCurrentString.setText(((CallState) state).dialedString);
        return Unit.INSTANCE;
    }
}
