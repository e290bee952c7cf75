/*
 * Serves as the click handler for several in-call buttons, chosen by the action code. Code 0
 * answers the call when the UI status is RINGING. Any other code reads the status ordinal and
 * either disconnects (ordinals 1 and 3) or rejects (ordinal 2). Each path reads the live telecom
 * Call from the view model's state flow and does nothing when that call is null.
 */
package app.incall;

import android.os.Build;
import android.telecom.Call;
import android.view.View;

import app.call.CallState;
import app.ui.LogUtils;

import com.ct3.screen.call.InCallFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CallActionClickListener implements View.OnClickListener {
    /**
     * 0 means answer. Every other value selects hang-up or reject according to the current status.
     */
    public final int action;
    public final CallUiState state;
    public final InCallFragment fragment;

    public CallActionClickListener(CallUiState state, InCallFragment fragment, int i) {
        this.action = i;
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                CallUiState state = this.state;
                Intrinsics.checkNotNullParameter(state, "$state");
                InCallFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Clicks in any state other than RINGING are ignored.
                if (state.state == CallStatus.RINGING) {
                    InCallViewModel viewModel = fragment.getViewModel();
                    LogUtils.logInfo(viewModel.tag, "connect: answering call");
                    Call call = ((CallState) ((MutableStateFlow) viewModel.callService).getValue()).call;
                    if (call != null) {
                        // A video state of 0 answers as audio only.
                        call.answer(0);
                    }
                }
                return;
            }
            default: {
                CallUiState state = this.state;
                Intrinsics.checkNotNullParameter(state, "$state");
                InCallFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Statuses with ordinals other than 1, 2 or 3 make this button do nothing.
                switch (state.state.ordinal()) {
                    case 1:
                    case 3: {
                        InCallViewModel viewModel = fragment.getViewModel();
                        LogUtils.logInfo(viewModel.tag, "hangup: disconnecting call");
                        Call call = ((CallState) ((MutableStateFlow) viewModel.callService).getValue()).call;
                        if (call != null) {
                            call.disconnect();
                            return;
                        }
                        return;
                    }
                    case 2:
                        break;
                    default:
                        return;
                }
                InCallViewModel viewModel = fragment.getViewModel();
                LogUtils.logInfo(viewModel.tag, "reject: rejecting call");
                // API level 30 and above goes through InsetsCompat.rejectCall. Older versions use
                // reject(false, ""), which rejects without sending a text message.
                if (Build.VERSION.SDK_INT >= 30) {
                    Call call = ((CallState) ((MutableStateFlow) viewModel.callService).getValue()).call;
                    if (call != null) {
                        InsetsCompat.rejectCall(call);
                        return;
                    }
                    return;
                }
                Call call = ((CallState) ((MutableStateFlow) viewModel.callService).getValue()).call;
                if (call != null) {
                    call.reject(false, "");
                }
                return;
            }
        }
    }
}
