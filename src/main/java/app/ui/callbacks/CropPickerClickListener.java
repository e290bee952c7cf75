/*
 * Turns a tap in a source-choice dialog into a call on the stored dispatcher with the chosen image
 * source.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.canhub.cropper.CropImageActivity;

import com.canhub.cropper.CropImageActivity.Source;

public final class CropPickerClickListener implements DialogInterface.OnClickListener {

    public final ReferenceDispatcher pickSource;

    public CropPickerClickListener(ReferenceDispatcher referenceDispatcher) {
        this.pickSource = referenceDispatcher;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Item 0 maps to CAMERA, and any other index, such as 1, maps to GALLERY.
        this.pickSource.invoke(which == 0 ? Source.CAMERA : Source.GALLERY);
    }
}
