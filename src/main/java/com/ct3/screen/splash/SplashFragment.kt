/*
 * Runs the splash screen: a progress bar fills over a configured duration while the icon scales
 * and drops into place, and ivName then fades in. At the same time the screen asks HakiAdManager
 * for consent and moves on from its callback. If getting an activity or making the request throws,
 * it moves on at once instead. navigateToNext leaves the splash for onboarding or home and removes
 * the splash from the back stack.
 */
package com.ct3.screen.splash

import app.core.HakiAdManager
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.ct3.R
import com.ct3.base.BaseFragmentNamed
import com.ct3.databinding.FragmentSplashBinding
import app.remoteconfig2.LongAdUnit
import app.lifecycle.ModuleHost
import androidx.navigation.NavOptions
import app.ui.AppPrefs

class SplashFragment : BaseFragmentNamed<FragmentSplashBinding>() {
    companion object {
        /**
         * The value is read through LongAdUnit under the key scSplashLoadingDuration, with 30000L
         * passed alongside; the progress animation casts it to Long.
         */
        val loadingDuration by LongAdUnit("scSplashLoadingDuration", 30000L)
    }

    override fun inflate(inflater: LayoutInflater): FragmentSplashBinding {
        return FragmentSplashBinding.inflate(inflater)
    }

    override val _screenName: String
        get() = "scSplash"

    override fun onBindingCreated(binding: FragmentSplashBinding, savedInstanceState: Bundle?) {
        // Animate Progress Bar
        ObjectAnimator.ofInt(binding.progress, "progress", binding.progress.progress, binding.progress.max).apply {
            // Fills from the current progress to max over the configured loading duration, slowing toward the end.
            duration = loadingDuration as Long
            interpolator = android.view.animation.DecelerateInterpolator()
            start()
        }

        // --- Sequential Entrance Animation (Icon first, then Name) ---
        val iconScaleX = ObjectAnimator.ofFloat(binding.ivIcon, View.SCALE_X, 0f, 1f)
        val iconScaleY = ObjectAnimator.ofFloat(binding.ivIcon, View.SCALE_Y, 0f, 1f)
        // The icon starts 100 pixels above its resting place and at zero scale.
        val iconTranslateY = ObjectAnimator.ofFloat(binding.ivIcon, View.TRANSLATION_Y, -100f, 0f)

        val iconAnim = android.animation.AnimatorSet().apply {
            playTogether(iconScaleX, iconScaleY, iconTranslateY)
            duration = 1000
        }

        val nameFade = ObjectAnimator.ofFloat(binding.ivName, View.ALPHA, 0f, 1f).apply {
            duration = 300
        }

        // The name fade starts only once the one-second icon animation ends, so the two run one
        // after the other.
        iconAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                nameFade.start()
            }
        })

        iconAnim.start()

        runCatching {
            // The fragment's own activity is tried first, then the two ModuleHost lookups; if all
            // are null, error throws and the onFailure path navigates.
            val activity = activity ?: ModuleHost.getMainActivity() ?: ModuleHost.getActivity() ?: error("Activity is null")
            HakiAdManager.requestConsent(activity as FragmentActivity) {
                navigateToNext()
            }
        }.onFailure {
            navigateToNext()
        }
    }

    fun navigateToNext() {
        // A start at another destination (MainActivity's call-screen start replaces the graph while
        // the splash is being shown) has already left the splash: nothing to go on from.
        if (navController?.currentDestination?.id != R.id.splashFragment) return
        // The destination check makes a second call return early, because the first navigation has
        // already left the splash. popUpTo with inclusive true drops the splash itself, so
        // pressing back does not return to it.
        navController?.navigate(
            if (AppPrefs.INSTANCE.showOnboarding) R.id.action_splash_to_onBoarding else R.id.action_splash_to_home,
            bundleOf("isFromSplash" to true),
            NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build()
        )
    }
}
