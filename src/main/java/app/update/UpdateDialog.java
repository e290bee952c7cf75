/*
 * Full-screen, non-cancelable update prompt built from the update_dialog layout. The close button
 * is shown and wired to dismiss only when showDismissButton is true. The update button always gets
 * an UpdateDialogClickListener with action 1, and each attach to a window logs a screen view.
 */
package app.update;

import com.ct3.R;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.EventLogger;
import app.core.HakiAdManager;
import app.databinding.UpdateDialogBinding;
import app.di.SettingsSupplier;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

public final class UpdateDialog extends Dialog {

    public UpdateDialogBinding binding;
    public final boolean showDismissButton;
    public final SettingsSupplier listener;

    public UpdateDialog(Activity activity, boolean showDismissButton, SettingsSupplier listener) {
        super(activity, R.style.FullScreenDialog);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.showDismissButton = showDismissButton;
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        HakiAdManager.INSTANCE.getClass();
        // Logged on every attach, so each show of the dialog counts as a separate screen view.
        EventLogger.logScreenView(6, "scAppUpdateDialog", null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // A ColorDrawable with color 0 is fully transparent, so only the inflated layout shows.
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(0));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent, then wrapped by the binding, whose root becomes the content
        // view.
        this.binding = UpdateDialogBinding.bind(inflater.inflate(R.layout.update_dialog, null, false));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(binding.root);
        Window window2 = getWindow();
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, passed as both value and mask to
        // hide the status bar.
        if (window2 != null) window2.setFlags(1024, 1024);
        // Back presses and outside touches cannot dismiss the dialog; when the close button is
        // hidden, the update button is the only control left.
        setCancelable(false);
        if (this.showDismissButton) {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.closeButton.setVisibility(View.VISIBLE);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.closeButton.setOnClickListener(new UpdateDialogClickListener(this, 0));
        } else {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.closeButton.setVisibility(View.GONE);
        }
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.updateButton.setOnClickListener(new UpdateDialogClickListener(this, 1));
    }

}
