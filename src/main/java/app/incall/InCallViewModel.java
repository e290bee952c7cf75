package app.incall;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.ct3.service.CallService;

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

/**
 * Holds in-call UI state. The state and current-call flows are exposed read-only. phoneNumberFlow
 * is written by CallStateCollector.
 */
public final class InCallViewModel extends ViewModel {
    public final QueryClient contactRepository;
    public final ThemeRepository callThemeRepository;
    public final String tag;
    public final MutableStateFlow callStateFlow;
    public final StateFlow callStateFlowReadOnly;
    public final MutableStateFlow callService;
    public final MutableStateFlow currentCallFlow;
    public final StateFlow currentCallFlowReadOnly;
    public final MutableStateFlow phoneNumberFlow;

    public InCallViewModel(QueryClient contactRepository, ThemeRepository callThemeRepository) {
        super();
        Intrinsics.checkNotNullParameter(contactRepository, "contactRepository");
        Intrinsics.checkNotNullParameter(callThemeRepository, "callThemeRepository");
        this.contactRepository = contactRepository;
        this.callThemeRepository = callThemeRepository;
        this.tag = "InCallViewModel";

        // Starts as IDLE with empty strings, so observers get a non-null state before the first
        // call update.
        this.callStateFlow = StateFlowKt.MutableStateFlow(new CallUiState(CallStatus.IDLE, "", ""));
        this.callStateFlowReadOnly = FlowKt.asStateFlow(this.callStateFlow);

        // A shared static holder from CallService, not one per view model.
        this.callService = CallService.callState;

        // No current call until one is published.
        this.currentCallFlow = StateFlowKt.MutableStateFlow(null);
        this.currentCallFlowReadOnly = FlowKt.asStateFlow(this.currentCallFlow);

        this.phoneNumberFlow = StateFlowKt.MutableStateFlow("");

        LogUtils.logInfo(tag, "init: InCallViewModel initialized");

        // Launched last because the collectors read the fields set above. It runs on
        // CoroutineDispatchers.dispatcher and is cancelled when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ViewModelStartCollector(this, null));
    }

}
