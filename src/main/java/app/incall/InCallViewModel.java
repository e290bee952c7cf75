package app.incall;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.ct3.service.CallService;

import app.data.remote.QueryClient;
import app.data.remote.ThemeRepository;
import app.ui.LogUtils;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLaunchers;
import flows.BackStackFlow;
import flows.CallStateHolder;
import flows.FlowFactory;
import flows.ReadOnlyFlow;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds in-call UI state. The state and current-call flows are exposed read-only. phoneNumberFlow
 * is written by CallStateCollector.
 */
public final class InCallViewModel extends ViewModel {
    public final QueryClient contactRepository;
    public final ThemeRepository callThemeRepository;
    public final String tag;
    public final BackStackFlow callStateFlow;
    public final ReadOnlyFlow callStateFlowReadOnly;
    public final CallStateHolder callService;
    public final BackStackFlow currentCallFlow;
    public final ReadOnlyFlow currentCallFlowReadOnly;
    public final BackStackFlow phoneNumberFlow;

    public InCallViewModel(QueryClient contactRepository, ThemeRepository callThemeRepository) {
        super();
        Intrinsics.checkNotNullParameter(contactRepository, "contactRepository");
        Intrinsics.checkNotNullParameter(callThemeRepository, "callThemeRepository");
        this.contactRepository = contactRepository;
        this.callThemeRepository = callThemeRepository;
        this.tag = "InCallViewModel";

        // Starts as IDLE with empty strings, so observers get a non-null state before the first
        // call update.
        this.callStateFlow = FlowFactory.createStateFlow(new CallUiState(CallStatus.IDLE, "", ""));
        this.callStateFlowReadOnly = new ReadOnlyFlow(this.callStateFlow);

        // A shared static holder from CallService, not one per view model.
        this.callService = CallService.callState;

        // No current call until one is published.
        this.currentCallFlow = FlowFactory.createStateFlow(null);
        this.currentCallFlowReadOnly = new ReadOnlyFlow(this.currentCallFlow);

        this.phoneNumberFlow = FlowFactory.createStateFlow("");

        LogUtils.logInfo(tag, "init: InCallViewModel initialized");

        // Launched last because the collectors read the fields set above. It runs on
        // CoroutineDispatchers.dispatcher and is cancelled when the ViewModel is cleared.
        CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(this), CoroutineDispatchers.dispatcher, null, new ViewModelStartCollector(this, null), 2);
    }

}
