package com.ct3.screen.crop

import android.graphics.Bitmap
import android.view.View
import com.canhub.cropper.CropImageView
import com.ct3.databinding.FragmentCropImageBinding

/** A click that runs [action] (the one-function form of the crop screen's clicks). */
fun ViewClickHandler(action: () -> Unit): View.OnClickListener = View.OnClickListener { action() }

/** Confirm: crops the shown picture in the background; the result goes to the crop listener. */
fun FragmentCropImageBinding.callbackOnClickConfirm() {
    cropImageView.croppedImageAsync(Bitmap.CompressFormat.PNG, 100, 0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE, null)
}
