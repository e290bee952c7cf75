/*
 * Turns each CallState it receives into UI state for InCallViewModel. invokeSuspend logs the raw
 * state and reads the number from the call's handle through extractPhoneNumber. It then maps the
 * integer state to a CallStatus and writes both into the view model's callStateFlow, and writes
 * the number alone into phoneNumberFlow. create stores the received value in the field value, and
 * invoke chains create and invokeSuspend, so each call runs on a fresh instance.
 */
package app.incall;

import android.net.Uri;
import android.telecom.Call;

import app.call.CallState;
import app.ui.LogUtils;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CallStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CallState that create stores; invokeSuspend casts it without a null check, so it
     * must be set first.
     */
    public Object value;
    public final InCallViewModel viewModel;

    public CallStateCollector(InCallViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        app.incall.CallStateCollector callStateCollector = new app.incall.CallStateCollector(viewModel, continuation);
        callStateCollector.value = obj;
        return callStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object invokeSuspend = ((CallStateCollector) create((CallState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CallState callState = (CallState) value;
        InCallViewModel inCallViewModel = viewModel;
        StringBuilder sb = new StringBuilder();
        sb.append("collectCallState: state: ");
        sb.append(callState.state);
        LogUtils.logInfo(inCallViewModel.tag, sb.toString());
        String tag = inCallViewModel.tag;
        final String phoneNumber = extractPhoneNumber(callState.call);
        LogUtils.logInfo(tag, "collectCallState: phoneNumber: " + phoneNumber);
        MutableStateFlow callStateFlow;
        Object currentValue;
        CallUiState callUiState;
        CallStatus status;
        // Compare-and-set loop: if another writer changes callStateFlow between getValue and
        // compareAndSet, the loop rereads the current value and recomputes, so no concurrent
        // update is lost.
        do {
            callStateFlow = inCallViewModel.callStateFlow;
            currentValue = callStateFlow.getValue();
            callUiState = (CallUiState) currentValue;
            int i = callState.state;
            // State -1 is decided by whether a Call is attached: with a call the status is IDLE,
            // without one it is CALL_ENDED. Other values map by number, so 0 and 9 give IDLE and 7
            // and 10 give CALL_ENDED, while an unlisted value such as 3 leaves status null.
            if (i != -1) {
                switch (i) {
                    case 0:
                        status = CallStatus.IDLE;
                        break;
                    case 1:
                        status = CallStatus.DIALING;
                        break;
                    case 2:
                        status = CallStatus.RINGING;
                        break;
                    case 4:
                        status = CallStatus.INCALL;
                        break;
                    case 7:
                        status = CallStatus.CALL_ENDED;
                        break;
                    case 9:
                        status = CallStatus.IDLE;
                        break;
                    case 10:
                        status = CallStatus.CALL_ENDED;
                        break;
                    default:
                        status = null;
                        break;
                }
            } else if (callState.call != null) {
                status = CallStatus.IDLE;
            } else {
                status = CallStatus.CALL_ENDED;
            }
            LogUtils.logInfo(tag, "collectCallState: newStatus: " + status);
            // Unknown states keep the current status
            if (status == null) {
                status = callUiState.status;
            }
        } while (!callStateFlow.compareAndSet(currentValue, CallUiState.copy(callUiState, status, phoneNumber == null ? callUiState.phoneNumber : phoneNumber, null, 4)));
        MutableStateFlow phoneNumberFlow;
        Object currentNumber;
        do {
            phoneNumberFlow = inCallViewModel.phoneNumberFlow;
            currentNumber = phoneNumberFlow.getValue();
        } while (!phoneNumberFlow.compareAndSet(currentNumber, phoneNumber == null ? "" : phoneNumber));
        return Unit.INSTANCE;
    }

    /**
     * Returns the scheme-specific part of the call handle, so a handle of tel:5550100 yields
     * 5550100. It returns null when the call, its details or its handle is null, and also when any
     * exception is thrown, which is logged under the view model's tag.
     */
    private final String extractPhoneNumber(android.telecom.Call call) {
        String schemeSpecificPart = null;
        if (call != null) {
            try {
                Call.Details details = call.getDetails();
                if (details != null) {
                    Uri handle = details.getHandle();
                    if (handle != null) {
                        schemeSpecificPart = handle.getSchemeSpecificPart();
                    }
                    return schemeSpecificPart;
                }
            } catch (Exception e) {
                LogUtils.logInfo(viewModel.tag, "extractPhoneNumber: error: " + e.getMessage());
                return null;
            }
        }
        return null;
    }
}
