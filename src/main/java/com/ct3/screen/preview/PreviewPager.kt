package com.ct3.screen.preview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ringtone.preview.PreviewLastPageFragment
import app.ringtone.preview.PreviewPageFragment
import app.ringtone.preview.updateAvatar
import app.ringtone.preview.updateAvatarFromEditingTheme
import app.ringtone.preview.updateButton
import app.ringtone.preview.updateButtonFromEditingTheme
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.bumptech.glide.Glide
import com.ct3.R
import com.ct3.data.model.ButtonModel
import com.ct3.data.model.ThemeModel
import com.ct3.databinding.ViewButtonBinding
import kotlinx.coroutines.launch
import utils.loadLottie

/**
 * The preview's pages: one PreviewPageFragment a theme (argument "theme") and the "see all"
 * PreviewLastPageFragment after them. A theme that changes gets a new page.
 */
class PreviewPagerAdapter(fragment: Fragment, val themes: List<ThemeModel>) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = themes.size + 1

    override fun getItemId(position: Int): Long =
        if (position < themes.size) themes[position].hashCode().toLong() shl 1 else 1L

    override fun containsItem(itemId: Long) = itemId == 1L || themes.any { it.hashCode().toLong() shl 1 == itemId }

    override fun createFragment(position: Int): Fragment =
        if (position < themes.size) {
            PreviewPageFragment().apply { arguments = Bundle().apply { putSerializable("theme", themes[position]) } }
        } else {
            PreviewLastPageFragment()
        }
}

/**
 * Shows [themes] in the pager: at first on the theme the screen was opened with, later on the
 * page shown before; the page shown is the view model's current page.
 */
fun PreviewFragment.bindPages(themes: List<ThemeModel>) {
    val pager = getBinding()?.pageTheme ?: return
    if (themes.isEmpty()) return
    val first = pager.adapter == null
    // the theme on screen stays on screen when the list changes (it may arrive in parts or in another order)
    val shownId = if (first) openedThemeId() else (pager.adapter as PreviewPagerAdapter).themes.getOrNull(pager.currentItem)?.id
    val page = themes.indexOfFirst { it.id == shownId }.let { if (it >= 0) it else if (first) 0 else pager.currentItem }
    if (first) {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.currentPage.value = position
                refreshApplyState()
                showAvatar()
            }
        })
    }
    pager.adapter = PreviewPagerAdapter(this, themes)
    pager.setCurrentItem(page.coerceAtMost(themes.size - 1), false)
    viewModel.currentPage.value = pager.currentItem
}

/** The avatar of the theme on screen (the caller's picture of the mock call). */
fun PreviewFragment.showAvatar() {
    val binding = getBinding() ?: return
    val url = getCurrentTheme()?.avatar?.url
    if (url.isNullOrEmpty()) binding.ivAvatar.setImageResource(R.drawable.ic_avatar)
    else Glide.with(binding.ivAvatar).load(url).into(binding.ivAvatar)
}

/** A button picked in the carousel or the button sheet: on the edited theme or over every page. */
fun PreviewFragment.onButtonPicked(button: ButtonModel) {
    if (getCurrentTheme()?.id == openedThemeId()) viewModel.updateButtonFromEditingTheme(button)
    else viewModel.updateButton(button)
}

/** The avatar sheet of the avatar tool (PreviewViewModel.collectAvatar). */
fun PreviewFragment.collectAvatarRequests() {
    viewLifecycleOwner.lifecycleScope.launch {
        viewModel.avatarRequests.collect {
            val avatars = getMainVM().dataState.value.avatars
            val current = getCurrentTheme()
            showChoiceSheet("Avatar", avatars.map { if (it.id == current?.avatar?.id) "✓ Avatar ${it.id}" else "Avatar ${it.id}" }) { index ->
                if (current?.id == openedThemeId()) viewModel.updateAvatarFromEditingTheme(avatars[index])
                else viewModel.updateAvatar(avatars[index])
            }
        }
    }
}

/** A call button of the preview's carousel (Epoxy model builder `previewButton { id(); button() }`). */
class PreviewButtonModel : EpoxyModel<View>() {
    lateinit var item: ButtonModel

    fun button(button: ButtonModel) = apply { item = button }

    override fun getDefaultLayout() = R.layout.view_button

    override fun bind(view: View) {
        val binding = ViewButtonBinding.bind(view)
        binding.ivAccept.loadLottie(item.acceptUrl, ButtonModel.acceptDefault())
        binding.ivCancel.loadLottie(item.rejectUrl, ButtonModel.rejectDefault())
        binding.ivPremium.visibility = if (item.isPremium) View.VISIBLE else View.GONE
        view.setOnClickListener {
            FragmentManager.findFragment<PreviewFragment>(view).onButtonPicked(item)
        }
    }
}

inline fun EpoxyController.previewButton(block: PreviewButtonModel.() -> Unit) {
    PreviewButtonModel().apply(block).addTo(this)
}
