package com.ct3.screen.imagepicker

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import app.imagepicker.ImagePickerClickHandler
import app.imagepicker.ImagePickerViewModel
import app.imagepicker.PhotoFolder
import app.imagepicker.selectFolder
import app.imagepicker.selectPhoto
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.bumptech.glide.Glide
import com.android.haki.ads.base.HakiAdView
import com.ct3.R
import com.ct3.base.BaseEpoxyBindingModel
import com.ct3.data.model.ThemeModel
import com.ct3.databinding.ItemHomeTagBinding
import com.ct3.databinding.ItemThemeBinding

/** Loads the bottom banner. */
fun HakiAdView.load() = loadAd()

/** Shows these models in the list. */
fun EpoxyRecyclerView.submitList(items: List<EpoxyModel<*>>) = setModels(items)

/** The screen's width in pixels. */
val Context.realWidth: Int get() = resources.displayMetrics.widthPixels

/**
 * Done: the picked photo goes to the crop screen after the pick's interstitial (ImagePickerClickHandler), through
 * the controller of the app's navigation host ([hostId]). Without a pick nothing happens.
 */
fun ImagePickerFragment.requireActivity2(hostId: Int) {
    val photo = pickerViewModel.state.value.selected ?: return
    ImagePickerClickHandler(this, photo, 0).invoke(photo)
}

/** The folders row: one chip per folder, the shown one checked; a tap shows that folder. */
class FolderEpoxyController(folders: List<PhotoFolder>, current: PhotoFolder?, autoSelect: Boolean, viewModel: ImagePickerViewModel) {
    val items: List<EpoxyModel<*>> = folders.map { FolderItem(it, it.path == current?.path) { viewModel.selectFolder(it) } }
}

/** The photos grid: one cell per photo of the folder, the picked one outlined; a tap picks it. */
class ImageEpoxyController(photos: List<ThemeModel>, selected: ThemeModel?, imageSize: Int, viewModel: ImagePickerViewModel) {
    val items: List<EpoxyModel<*>> = photos.map { PhotoItem(it, it.id == selected?.id, imageSize) { viewModel.selectPhoto(it) } }
}

class FolderItem(val folder: PhotoFolder, val isCurrent: Boolean, val onClick: () -> Unit) :
    BaseEpoxyBindingModel<ItemHomeTagBinding>("folder_${folder.path}_$isCurrent", R.layout.item_home_tag) {
    override fun createBinding(view: View) = ItemHomeTagBinding.bind(view)

    override fun bindModelToView(binding: ItemHomeTagBinding) {
        binding.tvTag.text = "${folder.name} (${folder.photos.size})"
        binding.ivCheck.isVisible = isCurrent
        binding.root.setOnClickListener { onClick() }
    }
}

class PhotoItem(val photo: ThemeModel, val isSelected: Boolean, val size: Int, val onClick: () -> Unit) :
    BaseEpoxyBindingModel<ItemThemeBinding>("photo_${photo.id}_$isSelected", R.layout.item_theme) {
    override fun createBinding(view: View) = ItemThemeBinding.bind(view)

    override fun bindModelToView(binding: ItemThemeBinding) {
        Glide.with(binding.ivImage).load(photo.themeUrl).into(binding.ivImage)
        binding.ivVideo.isVisible = false
        binding.ivPremium.isVisible = false
        binding.ivAccept.isVisible = false
        binding.ivReject.isVisible = false
        binding.cvTheme.strokeWidth = if (isSelected) 6 else 0
        binding.cvTheme.setOnClickListener { onClick() }
    }
}
