/*
 * Callback that receives an AdSession from the ad step. Mode 0 only dismisses the InternetDialog.
 * Any other mode dismisses it and then starts the system wireless-settings activity. The session
 * must be non-null, but nothing else in it is read.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ads.inline.AdSession;
import android.content.Intent;
import kotlin.jvm.functions.Function1;

public final class InternetDialogDismissAction implements Function1 {
    public final int mode;
    public final InternetDialog dialog;

    public InternetDialogDismissAction(InternetDialog internetDialog, int i) {
        this.mode = i;
        this.dialog = internetDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                InternetDialog internetDialog = this.dialog;
                Intrinsics.checkNotNullParameter(internetDialog, "this$0");
                AdSession adSession = (AdSession) obj;
                Intrinsics.checkNotNullParameter(adSession, "it");
                internetDialog.dismiss();
                return Unit.INSTANCE;
            default:
                InternetDialog internetDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(internetDialog2, "this$0");
                AdSession adSession2 = (AdSession) obj;
                Intrinsics.checkNotNullParameter(adSession2, "it");
                internetDialog2.dismiss();
                // The Intent is started from the dialog's context after dismiss, so the dialog is
                // already closing when the settings screen opens.
                internetDialog2.getContext().startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
                return Unit.INSTANCE;
        }
    }
}
