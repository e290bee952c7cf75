/*
 * Handles clicks on the two buttons of InternetDialog: mode 0 is settings and any other mode is
 * cancel. Each requests an interstitial under its own placement name and gives
 * AppContextHolder.showAd an InternetDialogDismissAction as its callback. The modes cross over:
 * settings pairs with dismiss mode 1, which closes the dialog and opens settings, and cancel pairs
 * with dismiss mode 0, which only closes it.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ads.AppContextHolder;
import com.android.haki.ads.base.AdType;
import kotlin.jvm.functions.Function0;

public final class InternetDialogClickAction implements Function0 {
    public final int mode;
    public final InternetDialog dialog;

    public InternetDialogClickAction(InternetDialog internetDialog, int i) {
        this.mode = i;
        this.dialog = internetDialog;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                InternetDialog internetDialog = this.dialog;
                Intrinsics.checkNotNullParameter(internetDialog, "this$0");
                AppContextHolder.showAd("scDialogInternet_Setting_CLICK", AdType.INTERSTITIAL, new InternetDialogDismissAction(internetDialog, 1));
                return Unit.INSTANCE;
            default:
                InternetDialog internetDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(internetDialog2, "this$0");
                AppContextHolder.showAd("scDialogInternet_Cancel_CLICK", AdType.INTERSTITIAL, new InternetDialogDismissAction(internetDialog2, 0));
                return Unit.INSTANCE;
        }
    }
}
