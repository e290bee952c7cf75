/*
 * Handles clicks in the DTMF bottom sheet. Action 0 disconnects the CallManager's current call, if
 * there is one, and then dismisses the sheet. Any other action only dismisses it.
 */
package app.incall;

import app.work.CallManager;

import kotlin.jvm.internal.Intrinsics;

import android.telecom.Call;
import android.view.View;

import com.ct3.service.CallService;

public final class CallDialogClickListener implements View.OnClickListener {
    public final int action;
    public final DtmfBottomSheetFragment dialog;

    public CallDialogClickListener(DtmfBottomSheetFragment dtmfBottomSheetFragment, int i) {
        this.action = i;
        this.dialog = dtmfBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DtmfBottomSheetFragment dialog = this.dialog;
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                CallService instance = CallService.instance;
                Call call = CallManager.getInstance().currentCall;
                if (call != null) {
                    call.disconnect();
                }
                // Dismissing while allowing state loss means a click that arrives after the host
                // state is saved does not throw.
                dialog.dismissAllowingStateLoss();
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
