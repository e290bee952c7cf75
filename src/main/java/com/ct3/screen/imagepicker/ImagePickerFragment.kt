/*
 * Shows the device's photos grouped into folders so one can be picked. Binding setup starts
 * loadImages on the IO dispatcher in the view model's scope. It then collects view-model state
 * with a minimum lifecycle state of RESUMED and redraws the loading, empty, folder and photo views
 * from each state. onResume asks for the photo permissions that fit the platform version and, once
 * all are granted, sends PickImageEvent.Loaded, which the collector turns into the select-an-image
 * prompt. Back presses go through an interstitial before the default back handling runs.
 */
package com.ct3.screen.imagepicker

import ads.AppContextHolder.showAd
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.android.haki.ads.base.AdType
import com.ct3.R
import com.ct3.databinding.FragmentImagePickerBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.LogUtils
import app.imagepicker.ImagePickerViewModel
import app.imagepicker.InjectableFragment
import picker.PickImageEvent
import app.imagepicker.collectState
import app.imagepicker.loadImages
import app.imagepicker.sendEvent

class ImagePickerFragment: InjectableFragment<FragmentImagePickerBinding>() {

    override val _screenName: String
        get() = "scSelectImage"

    override fun inflate(inflater: LayoutInflater): FragmentImagePickerBinding =
        FragmentImagePickerBinding.inflate(inflater)

    /**
     * Scoped to this fragment by viewModels() and handed to both list controllers below as their
     * viewModel argument.
     */
    private val viewModel: ImagePickerViewModel by viewModels()
    val pickerViewModel: ImagePickerViewModel get() = viewModel

    override fun onBindingCreated(vb: FragmentImagePickerBinding, savedInstanceState: Bundle?) {
        vb.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }

        vb.adsContainerBottom.load()

        vb.rvThemes.setItemSpacingDp(9)

        // Start loading the images in the background
        with(viewModel) {
            LogUtils.log(tag, "queryImage: starting image query")
            // Runs in viewModelScope rather than the view scope, so loading is not tied to the
            // view's lifetime; it is launched again each time onBindingCreated runs.
            viewModelScope.launch(Dispatchers.IO) {
                loadImages()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope, so the collection stops when the view is
            // destroyed.
            viewModel.collectState(
                minLifecycleState = Lifecycle.State.RESUMED,
                onEvent = {
                    when (it) {
                        PickImageEvent.Loaded -> {
                            vb.tvLoadPhoto.setText(R.string.select_an_image)
                        }
                    }
                }
            ) {
                vb.apply {
                    tvLoadPhoto.isVisible = it.isLoadingStarted
                    pb.isVisible = it.isLoading
                    // All three empty-state views share one condition, no folders and loading
                    // finished, so an empty folder list during loading shows only the progress
                    // bar.
                    ivEmpty.isVisible = it.folders.isEmpty() && it.isLoading.not()
                    tvEmpty.isVisible = it.folders.isEmpty() && it.isLoading.not()
                    empty.isVisible = it.folders.isEmpty() && it.isLoading.not()

                    // New controllers are built on every state, with the current folder and the
                    // autoSelect flag passed in.
                    rvThemes.submitList(
                        FolderEpoxyController(
                            it.folders, it.currentFolder, it.autoSelect, viewModel
                        ).items
                    )

                    // Each thumbnail is 18% of the screen's real width: on a 1080 px wide screen,
                    // 1080 × 0.18 = 194.4, which truncates to 194 px.
                    rvPhotos.submitList(
                        ImageEpoxyController(
                            photos = it.images,
                            selected = it.selected,
                            imageSize = (requireContext().realWidth.toFloat() * 0.18f).toInt(),
                            viewModel = viewModel
                        ).items
                    )

                    ivDone.isVisible = it.doneEnable
                    // The done click handler is set again on every state emission, and it calls
                    // requireActivity2 with the main nav host id.
                    b_2.setDebouncedClick(ivDone) {
                        requireActivity2(R.id.navMainHostFragment)
                    }
                }
            }
        }
    }

    @SuppressLint("InlinedApi")
    override fun onResume() {
        super.onResume()
        val sdk = Build.VERSION.SDK_INT
        // Photo permissions differ by platform version
        XXPermissions.with(requireContext()).permission(
            when {
                // API 34 adds the user-selected visual media permission to READ_MEDIA_IMAGES, API
                // 29 also asks for media location, and below 29 the storage read permission is
                // requested.
                sdk >= 34 -> arrayOf(
                    "android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                    "android.permission.READ_MEDIA_IMAGES"
                )
                sdk >= 33 -> arrayOf("android.permission.READ_MEDIA_IMAGES")
                sdk >= 30 -> arrayOf("android.permission.READ_MEDIA_IMAGES")
                sdk >= 29 -> arrayOf(
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.ACCESS_MEDIA_LOCATION"
                )
                else -> arrayOf("android.permission.READ_EXTERNAL_STORAGE")
            }
        ).request(OnPermissionCallback { _, all ->
            if (all) {
                // Sent only when every requested permission is granted; a partial grant sends
                // nothing, so the prompt text is left unchanged.
                viewModel.sendEvent(PickImageEvent.Loaded)
            }
        })
    }

    override fun onBackPressed(savedInstanceState: Bundle?) {
        // The default back handling runs only inside the ad callback, so navigation waits until
        // showAd invokes it.
        showAd("scSelectImage_BACK", AdType.INTERSTITIAL) {
            super.onBackPressed(savedInstanceState)
        }
    }

    /** Back after the screen's interstitial (ads ViewActionHandler kind 22). */
    fun backAfterAd(bundle: Bundle?) = super.onBackPressed(bundle)

    companion object {
        // A static entry point that delegates to backAfterAd; the ad argument is never read.
        @JvmStatic
        fun handleBackPressed(fragment: ImagePickerFragment, bundle: Bundle?, ad: ads.inline.AdSession) = fragment.backAfterAd(bundle)
    }
}
