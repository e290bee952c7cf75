/*
 * Shows a swipeable preview of call-screen themes and lets the user swap the avatar, button,
 * ringtone, background, flash and audio routing before applying the theme. The fragment reads the
 * opened theme from its arguments and asks PreviewViewModel to fetch data. It then collects the
 * view model's avatars and uiState flows, plus the main view model's dataState, to rebind the
 * pages, the watch-ads icon and the button previews. A pick from a bottom sheet or a fragment
 * result goes to the FromEditingTheme update when the current page is the opened theme, and to the
 * plain update otherwise. getCurrentTheme merges the page's theme with the uiState picks, and most
 * refresh methods read through it, so they need a binding and a loaded avatars list.
 */
package com.ct3.screen.preview

import ads.AppContextHolder.showAd
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.haki.ads.base.AdType
import com.ct3.data.model.AvatarModel
import com.ct3.data.model.ButtonModel
import com.ct3.data.model.Ringtone
import com.ct3.data.model.ThemeModel
import com.ct3.databinding.FragmentPreviewBinding
import com.ct3.screen.MainActivity
import app.download.ThemeDialogFragment
import ext.setResultListener
import kotlinx.coroutines.launch
import player.MediaPlayerManager
import preview.BaseApplyFragment
import app.ringtone.preview.PreviewViewModel
import app.ringtone.preview.PreviewActionHandler
import app.ringtone.preview.PreviewFragmentActions
import app.ringtone.preview.collectAvatar
import app.ringtone.preview.copy
import app.ringtone.preview.onAudioRoutingChanged
import app.ringtone.preview.setFlashEnabled
import app.ringtone.preview.toggleVolume
import app.ringtone.preview.updateAvatar
import app.ringtone.preview.updateAvatarFromEditingTheme
import app.ringtone.preview.updateBackground
import app.ringtone.preview.updateButton
import app.ringtone.preview.updateButtonFromEditingTheme
import app.ringtone.preview.updateRingtone
import app.ringtone.preview.updateRingtoneFromEditingTheme
import app.ui.AppPrefs
import app.ui.LogUtils
import utils.loadLottie

class PreviewFragment : BaseApplyFragment<FragmentPreviewBinding>(), PreviewFragmentActions {
    override val _screenName: String
        get() = "PreviewFragment"

    val viewModel: PreviewViewModel by viewModels()

    /**
     * Resolved once, on first use; a missing "theme" argument, or one that is not a ThemeModel,
     * falls back to ThemeModel.createFakeTheme. Its id is what every edit-route check compares the
     * current page against.
     */
    private val defaultTheme: ThemeModel by lazy { arguments?.getSerializable("theme") as? ThemeModel ?: ThemeModel.createFakeTheme("") }

    override fun getAnalyticsEventName(): String {
        return "scPreview_Apply_Rewarded_CLICK"
    }

    override fun inflate(inflater: LayoutInflater): FragmentPreviewBinding {
        return FragmentPreviewBinding.inflate(inflater)
    }

    override fun onBindingCreated(binding: FragmentPreviewBinding, savedInstanceState: Bundle?) {
        MediaPlayerManager.setMuted(false)

        // Fetches only when no pages are loaded, so a view recreated while the view model survives
        // keeps its pages and the user's picks.
        if (viewModel.avatars.value.isEmpty()) {
            viewModel.fetchData(defaultTheme)
            refreshApplyState()
        }

        // An avatar entry fetches a fake theme and then seeds the avatar; the hard cast throws if
        // the argument holds some other type.
        arguments?.getSerializable("KEY_AVATAR")?.let {
            viewModel.fetchData(ThemeModel.createFakeTheme(""))
            viewModel.initAvatar(it as AvatarModel)
        }

        arguments?.getSerializable("KEY_BUTTON")?.let {
            // Reads the "theme" argument again with the same fallback as defaultTheme, then seeds
            // the button; the cast throws on a non-ButtonModel value.
            viewModel.fetchData(arguments?.getSerializable("theme") as? ThemeModel ?: ThemeModel.createFakeTheme(""))
            viewModel.initButton(it as ButtonModel)
        }

        // Removing these arguments means that when the view is recreated, the avatar and button
        // blocks above are skipped. Otherwise they would run again and overwrite the user's edits.
        // "theme" stays, so a fragment recreated from saved state reads the same defaultTheme.
        arguments?.run { remove("KEY_AVATAR"); remove("KEY_BUTTON") }

        // All three collectors run in the view lifecycle scope, so they stop when the view is
        // destroyed and start again with the next view. Each avatars emission rebinds the pages
        // before refreshApplyState reads the current page.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.avatars.collect {
                bindPages(it)
                refreshApplyState()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect {
                updateWatchAdsIcon()
                updateButtons()
                showAvatar()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // dataState holds the button list that updateButtons draws into rvButtons, so a change
            // there redraws the buttons.
            getMainVM().dataState.collect {
                updateButtons()
            }
        }

        getBinding()?.let { binding ->
            b_2.setDebouncedClick(binding.ivBack) {
                onBackPressed(null)
            }

            b_2.setDebouncedClick(binding.icAvatar) {
                viewModel.collectAvatar(force = false)
            }
            b_2.setDebouncedClick(binding.ivRingtone) {
                // Each tool except sound and the two arrows calls toggleButton(true) before it
                // opens its sheet.
                viewModel.toggleButton(true)
                showBottomSheetRingTones(
                    theme = getCurrentTheme(),
                    callback = {
                        if (getCurrentTheme()?.id == defaultTheme.id) {
                            viewModel.updateRingtoneFromEditingTheme(it)
                        } else {
                            viewModel.updateRingtone(it)
                        }
                    }
                )
            }
            b_2.setDebouncedClick(binding.ivBackground) {
                viewModel.toggleButton(true)
                showBottomSheetBackgrounds(
                    theme = getCurrentTheme(),
                    callback = {
                        viewModel.updateBackground(it)
                    }
                )
            }
            b_2.setDebouncedClick(binding.ivExpand) {
                viewModel.toggleButton(true)
                showBottomSheetButton(theme = getCurrentTheme(),
                    callback = {
                        if (getCurrentTheme()?.id == defaultTheme.id) {
                            viewModel.updateButtonFromEditingTheme(it)
                            // Of all the pickers, only a button pick on the opened theme also
                            // refetches defaultTheme.
                            viewModel.fetchData(defaultTheme)
                        } else {
                            viewModel.updateButton(it)
                        }
                    })
            }
            binding.ivFlash.setOnClickListener {
                viewModel.toggleButton(true)
                showBottomSheetFlash()
            }
            b_2.setDebouncedClick(binding.ivSound) {
                viewModel.toggleVolume()
            }
            b_2.setDebouncedClick(binding.icArrowLess) {
                setControlsVisible(false)
            }
            b_2.setDebouncedClick(binding.icArrowMore) {
                setControlsVisible(true)
            }
            b_2.setDebouncedClick(binding.ivPhone) {
                viewModel.toggleButton(true)
                showBottomSheetAudioRouting() { routing ->
                    viewModel.onAudioRoutingChanged(routing)
                }
            }

            b_2.setDebouncedClick(binding.llApply) {
                applyCurrentTheme()
            }

            // The first touch hides the swipe-up guide, and returning false leaves the touch
            // unconsumed, so the card's normal handling still runs.
            binding.cvSwipeUp.setOnTouchListener { _, _ ->
                binding.cvSwipeUp.visibility = View.GONE
                false
            }
            binding.cvSwipeUp.visibility = if (AppPrefs.INSTANCE.showSwipeUpGuide) View.VISIBLE else View.GONE
        }

        getBinding()?.adsContainerTop?.loadAd()
        collectAvatarRequests()

        // These listeners mirror the bottom-sheet callbacks for results from other screens. A
        // missing value, or one of the wrong type, fails the as? cast and is ignored.
        setResultListener("KEY_AVATAR") { bundle ->
            (bundle.getSerializable("KEY_AVATAR") as? AvatarModel)?.let {
                val currentTheme = getCurrentTheme()
                if (currentTheme?.id == defaultTheme.id) {
                    viewModel.updateAvatarFromEditingTheme(it)
                } else
                    viewModel.updateAvatar(it, true)
            }
        }

        setResultListener("KEY_BUTTON") { bundle ->
            (bundle.getSerializable("KEY_BUTTON") as? ButtonModel)?.let {
                val currentTheme = getCurrentTheme()
                if (currentTheme?.id == defaultTheme.id) {
                    viewModel.updateButtonFromEditingTheme(it)
                } else
                    viewModel.updateButton(it, true)
            }
        }
        setResultListener("KEY_RINGTONE") { bundle ->
            (bundle.getSerializable("KEY_RINGTONE") as? Ringtone)?.let {
                val currentTheme = getCurrentTheme()
                if (currentTheme?.id == defaultTheme.id) {
                    viewModel.updateRingtoneFromEditingTheme(it)
                } else
                    viewModel.updateRingtone(it)
            }
        }
        setResultListener("KEY_BACKGROUND") { bundle ->
            bundle.getSerializable("KEY_BACKGROUND")?.let {
                viewModel.updateBackground(it)
            }
        }

        setResultListener("KEY_CONTACT") { bundle ->
            (bundle.getSerializable("KEY_CONTACT") as? List<*>)?.joinToString(",")?.let {
                performSharing(getCurrentTheme(), true, it)
            }
        }

        // The activity's bottom ad container is shown only when the activity reports a top-level
        // destination; any other host activity is left untouched.
        val mainActivity = activity as? MainActivity
        mainActivity?.let {
            val shouldShow = it.isTopLevelDestination()
            it.binding.adsContainerBottom.visibility = if (shouldShow) View.VISIBLE else View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.apply {
            // Pauses only while playing and records wasPlayingBeforeBackground, which is what lets
            // onResume restart the same playback.
            if (mutableUiState.value.isPlaying) {
                LogUtils.logInfo(
                    TAG,
                    "onAppBackground: pausing playback"
                )
                mutableUiState.value = mutableUiState.value.copy(
                    isPlaying = false,
                    wasPlayingBeforeBackground = true
                )
                getPlayer().pause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The apply bar is hidden first and shown again by refreshApplyState only when a current
        // theme exists, so it stays hidden until a page is loaded.
        getBinding()?.llApply?.visibility = View.GONE
        getCurrentTheme()?.let {
            refreshApplyState()
        }
        viewModel.apply {
            if (mutableUiState.value.wasPlayingBeforeBackground) {
                LogUtils.logInfo(
                    TAG,
                    "onAppForeground: resuming playback"
                )
                mutableUiState.value = mutableUiState.value.copy(
                    isPlaying = true,
                    wasPlayingBeforeBackground = false
                )
                getPlayer().setPlayWhenReady(true)
            }
        }
    }

    // The theme on the current page, with the avatar, button and ringtone picked in this screen applied
    override fun getCurrentTheme(): ThemeModel? {
        // Gives null when there is no binding or the pager position is outside the avatars list,
        // for example before the first fetch. Each of avatar, button and ringtone is taken from
        // uiState when it is non-null and from the page's own theme otherwise. E.g. on page 2 with
        // only a ringtone picked, the result is page 2's theme with that ringtone and page 2's own
        // avatar and button.
        return getBinding()?.pageTheme?.currentItem?.let { position ->
            viewModel.avatars.value.getOrNull(position)?.copy(
                avatar = viewModel.uiState.value.avatar
                    ?: viewModel.avatars.value[position].avatar,
                button = viewModel.uiState.value.button
                    ?: viewModel.avatars.value[position].button,
                ringtone = viewModel.uiState.value.ringtone
                    ?: viewModel.avatars.value[position].ringtone,
            )
        }
    }

    override fun onBackPressed(bundle: Bundle?) {
        // Goes back only after the interstitial has been handled
        showAd("scPreview_BACK", AdType.INTERSTITIAL) {
            super.onBackPressed(bundle)
        }
    }

    fun setControlsVisible(isVisible: Boolean) {
        // Passing false shows the apply bar, tools, content and sound icon; passing true hides
        // them and calls toggleButton(false). icArrowLess passes false and icArrowMore passes
        // true.
        getBinding()?.llApply?.visibility = if (!isVisible) View.VISIBLE else View.GONE
        getBinding()?.llTool?.visibility = if (!isVisible) View.VISIBLE else View.GONE
        getBinding()?.clContent?.visibility = if (!isVisible) View.VISIBLE else View.GONE
        getBinding()?.ivSound?.visibility = if (!isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            viewModel.toggleButton(false)
        }
    }

    fun updateWatchAdsIcon() {
        getBinding()?.let { binding ->
            val currentTheme = getCurrentTheme() ?: return@let
            if (ThemeDialogFragment.isRewardRequired(currentTheme)) {
                b_2.visible(binding.ivWatchAds)
            } else {
                b_2.gone(binding.ivWatchAds)
            }
        }
    }

    fun updateButtons() {
        // Each URL is chosen in order: the button picked in uiState, then the current theme's
        // button, then ButtonModel's default.
        val acceptUrl = viewModel.uiState.value.button?.acceptUrl
            ?: getCurrentTheme()?.button?.acceptUrl
        val rejectUrl = viewModel.uiState.value.button?.rejectUrl
            ?: getCurrentTheme()?.button?.rejectUrl
        getBinding()?.let {
            it.ivAccept.loadLottie(acceptUrl ?: ButtonModel.acceptDefault(), null)
            it.ivReject.loadLottie(rejectUrl ?: ButtonModel.rejectDefault(), null)
            it.ivAccept.playAnimation()
            it.ivReject.playAnimation()
        }
        val listButtons = getMainVM().dataState.value.buttons
        // The whole list is rebuilt on every call, with the list index as each model id.
        getBinding()?.rvButtons?.withModels {
            listButtons.forEachIndexed { index, button ->
                previewButton {
                    id(index)
                    button(button)
                }
            }
        }
        //set NumViewsToShowOnScreen
        getBinding()?.rvButtons?.setNumViewsToShowOnScreen(2.05f)
    }

    fun refreshApplyState() {
        // Returns early without a binding, because every step below writes to views.
        if (getBinding() == null) return
        getBinding()?.llApply?.let { b_2.visible(it) }
        updateWatchAdsIcon()
        updateButtons()
    }


    /** The id of the theme this screen was opened with, the theme edited here. */
    fun openedThemeId() = defaultTheme.id

    override fun back() {
        // Shows the interstitial, with a PreviewActionHandler for this fragment with 0 as the
        // action that runs after the ad.
        showAd("scPreview_SeeAll_CLICK", AdType.INTERSTITIAL, PreviewActionHandler(this, 0))
    }

    override fun onFlashChanged(enabled: Boolean) {
        // The flash sheet reports through this PreviewFragmentActions callback, which forwards to
        // the view model.
        viewModel.setFlashEnabled(enabled)
    }

    companion object {
        /** Back after the interstitial "scPreview_BACK" (the ad layer's callback). */
        @JvmStatic
        fun dispatchBackPressed(fragment: PreviewFragment, bundle: Bundle?, ad: Any?) {
            // Pops the navigation back stack, and does nothing when navController is null.
            fragment.navController?.popBackStack()
        }
    }
}
