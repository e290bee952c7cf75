/*
 * A full-screen alert dialog that offers a go-to-settings action and a cancel action. show logs a
 * screen view and an event under screenName before the dialog appears. onCreate inflates the
 * binding and wires the two buttons to InternetDialogClickAction modes 0 and 1. Each button
 * requests an interstitial ad, and the InternetDialogDismissAction it passes along closes the
 * dialog. For settings, that action also opens the wireless settings screen. dismiss drops the
 * binding.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import app.analytics.EventLogger;
import com.ct3.databinding.DialogInternetBinding;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class InternetDialog extends AlertDialog {
    /**
     * Set in onCreate and reset to null in dismiss, so code that runs after dismissal must expect
     * null.
     */
    public DialogInternetBinding binding;
    public final String screenName;

    public InternetDialog(Context context) {
        super(context);
        this.screenName = "scDialogInternet";
    }

    @Override
    public final void dismiss() {
        this.binding = null;
        super.dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // A ColorDrawable with value 0 is fully transparent, so only the inflated layout is
            // drawn and the default dialog frame is not.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        DialogInternetBinding inflate = DialogInternetBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        setContentView(inflate.getRoot());
        Window window2 = getWindow();
        if (window2 != null) {
            // Passing the same value as both flags and mask sets those bits and leaves every other
            // window flag unchanged.
            window2.setFlags(1024, 1024);
        }
        DialogInternetBinding dialogInternetBinding = this.binding;
        Intrinsics.checkNotNull(dialogInternetBinding);
        DialogInternetBinding dialogInternetBinding2 = dialogInternetBinding;
        LinearLayout linearLayout = dialogInternetBinding2.llGoToSetting;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llGoToSetting");
        // Mode 0 is the settings action, and mode 1 is the cancel action.
        android.support.v4.media.session.b_2.setDebouncedClick(linearLayout, new InternetDialogClickAction(this, 0));
        CardView cardView = dialogInternetBinding2.cvCancel;
        Intrinsics.checkNotNullExpressionValue(cardView, "cvCancel");
        android.support.v4.media.session.b_2.setDebouncedClick(cardView, new InternetDialogClickAction(this, 1));
    }

    @Override
    public final void show() {
        String str = this.screenName;
        if (str != null) {
            ArrayList arrayList = EventLogger.listeners;
            // Mask 4 leaves bit 2 clear, so screenName is sent as both screen name and screen
            // class. A second event named after the screen, with an empty bundle, follows on every
            // call to show.
            EventLogger.logScreenView(4, str, str);
            EventLogger.logEvent(str, null, new Bundle());
        }
        super.show();
    }
}
