/*
 * Shows one theme full screen. The theme comes from the arguments, and the apply button's
 * visibility comes from a launch flag and from an event bus. The media view's video and the
 * vibration follow pause and resume: onPause tears the player down and onResume rebuilds it, so
 * each resume starts from an empty media view. Back waits on an interstitial before leaving.
 */
package com.ct3.screen.preview.zoom

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import ads.AppContextHolder.showAd
import storage.ApplicationDataStore
import app.event.AppEvent
import app.event.AppEventBus
import app.fragment.InjectableFragment
import app.fragment.PreviewArgument
import app.fragment.PreviewLifecycleCollector
import app.ui.AppPrefs
import com.ct3.data.model.Ringtone
import java.io.File
import com.android.haki.ads.base.AdType
import com.ct3.data.model.ThemeModel
import com.ct3.databinding.FragmentPreviewFullBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import player.MediaPlayerManager

@AndroidEntryPoint
class PreviewFullFragment : InjectableFragment<FragmentPreviewFullBinding>() {

    /**
     * Read on first use, in onBindingCreated; the cast throws if PreviewArgument yields anything
     * but a Boolean.
     */
    val applyVisibleFlag: Boolean by lazy { PreviewArgument(this, 0)() as Boolean }
    /**
     * requireArguments throws when the fragment has no arguments, and the cast throws if KEY_THEME
     * holds another type.
     */
    val theme: ThemeModel by lazy { requireArguments().getSerializable("KEY_THEME") as ThemeModel }

    override val _screenName: String
        get() = "scPreviewFull"

    override val rewardedAdPlacementId: String
        get() = "scPreviewFull_Apply_Rewarded"

    override val themeModel: ThemeModel
        get() = theme

    @Inject
    lateinit var vibrationUtils: ApplicationDataStore

    override fun inflate(inflater: LayoutInflater): FragmentPreviewFullBinding {
        return FragmentPreviewFullBinding.inflate(inflater)
    }

    override fun onBackPressed(bundle: Bundle?) {
        // The real back press runs only in the ad's completion lambda, after the interstitial.
        showAd("scPreviewFull_BACK", AdType.INTERSTITIAL) { super.onBackPressed(bundle) }
    }

    override fun onBindingCreated(binding: FragmentPreviewFullBinding, savedInstanceState: Bundle?) {
        getBinding()?.apply {
            cvBack.setOnClickListener { onBackPressed() }
            llApply.setOnClickListener {
                applyTheme()
            }
        }
        getBinding()?.apply {
            // This is the only place the button is made visible, so after a HideApplyButton event
            // it stays hidden for this view.
            llApply.isVisible = this@PreviewFullFragment.applyVisibleFlag
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view lifecycle scope, so the listener ends when the view is
            // destroyed.
            AppEventBus.events.collectLatest { event ->
                if (event is AppEvent.HideApplyButton) {
                    getBinding()?.apply {
                        llApply.isVisible = false
                    }
                }
            }
        }

        // The theme (media, avatar, buttons) is shown while the screen is started.
        viewLifecycleOwner.lifecycleScope.launch { PreviewLifecycleCollector(this@PreviewFullFragment).invoke(this) }

        // A KEY_CONTACT result from another screen is passed on to onContactSelected.
        setFragmentResultListener("KEY_CONTACT") { _, result ->
            onContactSelected(result)
        }
    }

    override fun onPause() {
        super.onPause()
        getBinding()?.mediaView?.apply {
            externalExoPlayer?.let { player ->
                player.stop()
                MediaPlayerManager.players.remove(player)
            }
            // Clearing the player, the cache factory and the view's player leaves nothing to
            // reuse; onResume calls showVideo on this cleared view.
            exoPlayer = null
            cacheDataSourceFactory = null
            playerView.player = null
        }
        // Vibration is cancelled here and restarted in onResume under the same isVibrate check, so
        // the two stay paired.
        if (AppPrefs.INSTANCE.isVibrate)
            vibrationUtils.vibrator.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Only live themes get video; the ringtone path is null when the theme has no ringtone.
        if (theme.isLive) {
            getBinding()?.mediaView?.apply {
                MediaPlayerManager.restoreMute(this)
                showVideo(
                    theme.themeUrl,
                    theme.thumbnailUrl,
                    theme.ringtone?.file?.path
                )
            }
        }
        if (AppPrefs.INSTANCE.isVibrate)
            vibrationUtils.start()
    }

    companion object {
        /** Back after the interstitial "scPreviewFull_BACK" (the ad layer's callback). */
        @JvmStatic
        fun onBackPressedCallback(fragment: PreviewFullFragment, bundle: Bundle?, ad: Any?) {
            // Pops the navigation back stack directly instead of calling onBackPressed, so the
            // interstitial isn't requested again; nothing happens if navController is null.
            fragment.navController?.popBackStack()
        }
    }
}

/** The ringtone's local file (Ringtone.getFile). */
val Ringtone.file: File get() = getFile()
