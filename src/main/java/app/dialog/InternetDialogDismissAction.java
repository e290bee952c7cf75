package app.dialog;

import I7.x_2;
import W7.i_2;
import ads.inline.AdSession;
import android.content.Intent;

/**
 * Runs with an AdSession after the ad step. Mode 0 only dismisses the dialog; any other mode also
 * opens the wireless settings screen.
 */
public final class InternetDialogDismissAction implements V7.b_2 {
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
                i_2.e(internetDialog, "this$0");
                AdSession adSession = (AdSession) obj;
                i_2.e(adSession, "it");
                internetDialog.dismiss();
                return x_2.a;
            default:
                InternetDialog internetDialog2 = this.dialog;
                i_2.e(internetDialog2, "this$0");
                AdSession adSession2 = (AdSession) obj;
                i_2.e(adSession2, "it");
                // Dismiss comes first. The dialog's context is still used afterwards to start the
                // settings activity.
                internetDialog2.dismiss();
                internetDialog2.getContext().startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
                return x_2.a;
        }
    }
}
