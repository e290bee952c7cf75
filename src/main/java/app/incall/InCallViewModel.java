/*
 * Holds the in-call screen's state and the actions of its accept and reject buttons. The
 * constructor builds the flows, shares CallService.callState as callService and starts
 * ViewModelStartCollector on the IO dispatcher. The button methods read the live Call from
 * callService and the status from callStateFlow to decide what to do.
 */
package app.incall;

import android.os.Build;
import android.telecom.Call;
import android.telecom.VideoProfile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.ct3.service.CallService;

import app.call.CallState;
import com.ct3.data.model.ThemeModel;
import app.data.remote.QueryClient;
import app.data.remote.ThemeRepository;
import app.ui.LogUtils;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public final class InCallViewModel extends ViewModel {
    public final QueryClient contactRepository;
    public final ThemeRepository callThemeRepository;
    public final String tag;
    public final MutableStateFlow<CallUiState> callStateFlow;
    public final StateFlow<CallUiState> callStateFlowReadOnly;
    /**
     * The same flow object as CallService.callState, assigned by reference, so the service's
     * updates are seen here directly.
     */
    public final MutableStateFlow<CallState> callService;
    public final MutableStateFlow<ThemeModel> currentCallFlow;
    public final StateFlow<ThemeModel> currentCallFlowReadOnly;
    public final MutableStateFlow<String> phoneNumberFlow;

    public InCallViewModel(QueryClient contactRepository, ThemeRepository callThemeRepository) {
        super();
        Intrinsics.checkNotNullParameter(contactRepository, "contactRepository");
        Intrinsics.checkNotNullParameter(callThemeRepository, "callThemeRepository");
        this.contactRepository = contactRepository;
        this.callThemeRepository = callThemeRepository;
        this.tag = "InCallViewModel";

        // Starts as IDLE with empty strings until the first CallState is collected.
        this.callStateFlow = StateFlowKt.MutableStateFlow(new CallUiState(CallStatus.IDLE, "", ""));
        this.callStateFlowReadOnly = FlowKt.asStateFlow(this.callStateFlow);

        this.callService = CallService.callState;

        this.currentCallFlow = StateFlowKt.MutableStateFlow(null);
        this.currentCallFlowReadOnly = FlowKt.asStateFlow(this.currentCallFlow);

        this.phoneNumberFlow = StateFlowKt.MutableStateFlow("");

        LogUtils.logInfo(tag, "init: InCallViewModel initialized");

        // Launched last so that every flow field above is assigned before the started coroutine
        // can read it; viewModelScope cancels it when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ViewModelStartCollector(this, null));
    }

    /** The screen's accept button: answers a ringing call. */
    public final void acceptIncomingCall(String phoneNumber) {
        LogUtils.logInfo(tag, "acceptIncomingCall: " + phoneNumber);
        Call call = ((CallState) callService.getValue()).call;
        // The phoneNumber argument is only logged: the call comes from callService, and it is
        // answered with audio only and only while the UI status is RINGING.
        if (call != null && ((CallUiState) callStateFlow.getValue()).state == CallStatus.RINGING) {
            call.answer(VideoProfile.STATE_AUDIO_ONLY);
        }
    }

    /** The screen's reject button: rejects a ringing call, hangs up a dialing or active one. */
    public final void rejectIncomingCall() {
        Call call = ((CallState) callService.getValue()).call;
        CallStatus status = ((CallUiState) callStateFlow.getValue()).state;
        if (call == null) {
            return;
        }
        // From API 30 the reject goes through InsetsCompat.rejectCall, which uses the overload
        // taking a reason code; older releases use reject(false, ""), which sends no text reply. A
        // status of IDLE or CALL_ENDED does nothing.
        if (status == CallStatus.RINGING) {
            if (Build.VERSION.SDK_INT >= 30) {
                InsetsCompat.rejectCall(call);
            } else {
                call.reject(false, "");
            }
        } else if (status == CallStatus.DIALING || status == CallStatus.INCALL) {
            call.disconnect();
        }
    }
}
