/*
 * Closes the crop screen with a cancelled result when the back key is released in a dialog, and
 * consumes every other key.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.canhub.cropper.CropImageActivity;

public final class CropCancelKeyListener implements DialogInterface.OnKeyListener {

    public final CropImageActivity activity;

    public CropCancelKeyListener(CropImageActivity cropImageActivity) {
        this.activity = cropImageActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent keyEvent) {
        CropImageActivity activity = this.activity;
        // Back key released: cancel cropping and close
        if (keyCode == 4 && keyEvent.getAction() == 1) {
            activity.setResultCancel();
            activity.finish();
        }
        // Returning true for every key, including the back key press-down, stops the dialog from
        // handling any key itself.
        return true;
    }

}
