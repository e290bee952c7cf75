package com.ct3.screen.crop

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import app.ui.callbacks.CropCompleteListener
import ads.AppContextHolder
import com.android.haki.ads.base.AdType
import com.ct3.base.BaseFragmentNamed
import com.ct3.databinding.FragmentCropImageBinding
import java.io.File

class CropImageFragment : BaseFragmentNamed<FragmentCropImageBinding>() {
    override val _screenName: String
        get() = "scSelectImageEditor"

    override fun inflate(inflater: LayoutInflater): FragmentCropImageBinding {
        return FragmentCropImageBinding.inflate(inflater)
    }

    override fun onBackPressed(savedInstanceState: Bundle?) {
        // Shows the interstitial first, then goes back
        AppContextHolder.showAd("scSelectImageEditor_BACK", AdType.INTERSTITIAL) {
            super.onBackPressed(savedInstanceState)
        }
    }

    override fun onBindingCreated(binding: FragmentCropImageBinding, savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener(ViewClickHandler(::callbackOnClickBack))
        binding.adsContainerBottom.loadAd()
        // With no KEY_CROP argument the crop view is left empty. The value is read as a file path,
        // not a URI string, and the file is not checked for existence here.
        arguments?.getString("KEY_CROP")?.let { path ->
            val uri: Uri? = Uri.fromFile(File(path))
            uri?.let {
                binding.cropImageView.setImageUriAsync(it)
            }
        }
        // Every crop result goes to callbackOnCrop, whichever control started the crop.
        binding.cropImageView.setOnCropImageCompleteListener(CropCompleteListener(::callbackOnCrop))
        // Confirm is bound through the binding rather than the fragment.
        binding.ivConfirm.setOnClickListener(ViewClickHandler(binding::callbackOnClickConfirm))
    }

    /** Back arrow: leaves through the screen's back (its interstitial first). */
    fun callbackOnClickBack() = onBackPressed()

    /**
     * A finished crop: the picture is kept as a PNG under files/crop/, and after the screen's interstitial its
     * path goes back on the KEY_RESULT key the screen was given (ads ViewActionHandler kind 16). A failed crop
     * changes nothing.
     */
    fun callbackOnCrop(view: com.canhub.cropper.CropImageView, result: com.canhub.cropper.CropImageView.CropResult) {
        val bitmap = (if (result.isSuccessful) result.getBitmap(view.context) else null) ?: return
        val file = File(File(requireContext().filesDir, "crop").apply { mkdirs() }, "crop_${System.currentTimeMillis()}.png")
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        @Suppress("UNCHECKED_CAST")
        AppContextHolder.showAd("scSelectImageEditor_Done_CLICK", AdType.INTERSTITIAL, ads.admob.ViewActionHandler(16, this, file.absolutePath) as (ads.inline.AdSession) -> Unit)
    }

    /** Back after the screen's interstitial (ads ViewActionHandler kind 15). */
    fun superBack(bundle: Bundle?) = super.onBackPressed(bundle)

    companion object {
        @JvmStatic
        fun handleBackPressed(fragment: CropImageFragment, bundle: Bundle?, ad: ads.inline.AdSession) = fragment.superBack(bundle)
    }

}
