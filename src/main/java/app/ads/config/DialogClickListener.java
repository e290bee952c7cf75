/*
 * Handles a dialog button click with an action that depends on kind. Kind 0 treats target as the
 * crash-handler activity and text as a String, copies that string to the clipboard under the label
 * "Error details" and shows a short "Copied!" toast. Any other kind casts text to
 * TrackSelectionView and returns without further action.
 */
package app.ads.config;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.media3.ui.TrackSelectionView;

import com.android.haki.system.HakiCrashHandlerActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object text;

    public DialogClickListener(int kind, Object target, Object text) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object target = this.target;
        Object text = this.text;
        switch (kind) {
            case 0: {
                int initialValue = HakiCrashHandlerActivity.initialValue;
                Context context = (HakiCrashHandlerActivity) target;
                Object systemService = context.getSystemService("clipboard");
                ClipboardManager manager;
                // If the clipboard service is absent or of another type, nothing is copied and no
                // toast appears.
                if (systemService instanceof ClipboardManager) {
                    manager = (ClipboardManager) systemService;
                } else {
                    manager = null;
                }
                if (manager != null) {
                    manager.setPrimaryClip(ClipData.newPlainText("Error details", (String) text));
                    Toast.makeText(context, "Copied!", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                // This cast throws ClassCastException when text is not a TrackSelectionView.
                TrackSelectionView view = (TrackSelectionView) text;
                return;
            }
        }
    }
}
