package app.ui.callbacks

import com.canhub.cropper.CropImageView

/** The crop view's result listener handing the view and the result to [onCrop]. */
class CropCompleteListener(private val onCrop: (CropImageView, CropImageView.CropResult) -> Unit) :
    CropImageView.OnCropImageCompleteListener {
    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) = onCrop(view, result)
}
