/*
 * Shows the applied theme as a mock incoming call and sets up the three buttons and the bottom
 * banner. When the "theme" argument is missing or not a ThemeModel, the wallpaper, avatar and call
 * buttons keep what the layout shows.
 */
package com.ct3.screen.success

import android.os.Bundle
import android.view.LayoutInflater
import app.success.ClickListener
import app.success.HiltSuccessFragment
import com.bumptech.glide.Glide
import com.ct3.data.model.ButtonModel
import com.ct3.data.model.ThemeModel
import com.ct3.databinding.FragmentSuccessBinding
import utils.loadLottie

/**
 * The screen after a theme is applied: the theme on the mock call, and Home, See all (its
 * category) and Test (the full preview) through app.success.ClickListener.
 */
class SuccessFragment : HiltSuccessFragment<FragmentSuccessBinding>() {
    override val _screenName: String
        get() = "scSuccess"

    /** The applied theme (argument "theme"). */
    fun getCallTheme(): ThemeModel? = arguments?.getSerializable("theme") as? ThemeModel

    override fun inflate(inflater: LayoutInflater) = FragmentSuccessBinding.inflate(inflater)

    override fun onBindingCreated(binding: FragmentSuccessBinding, savedInstanceState: Bundle?) {
        // Without a theme, only the click listeners and the banner below are set.
        getCallTheme()?.let { theme ->
            Glide.with(binding.ivWallpaper).load(theme.thumbnailUrl ?: theme.themeUrl).into(binding.ivWallpaper)
            // An empty or missing avatar URL loads nothing, so the layout's own avatar stays.
            theme.avatar?.url?.takeIf { it.isNotEmpty() }?.let { Glide.with(binding.ivAvatar).load(it).into(binding.ivAvatar) }
            // Falls back to the default when the theme has no button or no acceptUrl; the default
            // is also passed as loadLottie's second argument.
            binding.ivAccept.loadLottie(theme.button?.acceptUrl ?: ButtonModel.acceptDefault(), ButtonModel.acceptDefault())
            binding.ivReject.loadLottie(theme.button?.rejectUrl ?: ButtonModel.rejectDefault(), ButtonModel.rejectDefault())
            binding.ivAccept.playAnimation()
            binding.ivReject.playAnimation()
        }
        // One ClickListener type serves all three buttons, told apart only by the index.
        binding.ivHome.setOnClickListener(ClickListener(this, 0))
        binding.tvSeeAll.setOnClickListener(ClickListener(this, 1))
        binding.tvApply.setOnClickListener(ClickListener(this, 2))
        binding.adsContainerBottom.loadAd()
    }
}
