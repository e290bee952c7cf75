package app.ui.callbacks;

import android.content.DialogInterface;

import com.canhub.cropper.CropImageActivity;

import C2.t_2;

public final class CropPickerClickListener implements DialogInterface.OnClickListener {

    public final ReferenceDispatcher pickSource;

    public CropPickerClickListener(ReferenceDispatcher referenceDispatcher) {
        this.pickSource = referenceDispatcher;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = CropImageActivity.h;
        // Item 0 picks the camera. Every other value, including negative button constants, picks
        // the gallery.
        this.pickSource.invoke(which == 0 ? t_2.CAMERA : t_2.GALLERY);
    }
}
