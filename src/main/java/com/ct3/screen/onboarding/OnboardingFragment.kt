/*
 * Runs an onboarding pager. A ViewPager2 gets an OnboardingPagerAdapter and a page indicator. A
 * page-change callback swaps the Continue button for the Get Start button on the last page.
 * Continue moves one page forward. Get Start clears the onboarding flags in AppPrefs and navigates
 * to the ct3 destination. Non-premium users get a bottom ad and a relabelled final button. The
 * callback is registered when the binding is created and unregistered in onDestroyView.
 */
package com.ct3.screen.onboarding

import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.navigation.NavOptions
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.android.haki.ads.base.HakiAdView
import com.ct3.R
import com.ct3.base.BaseFragmentNamed
import com.ct3.databinding.FragmentOnboardingBinding
import app.ui.AppPrefs
import onboarding.OnboardingPagerAdapter

class OnboardingFragment : BaseFragmentNamed<ViewBinding>() {
    override val _screenName: String
        get() = "scOnboarding"

    override fun inflate(inflater: LayoutInflater) =
        FragmentOnboardingBinding.inflate(inflater)

    private val isPremium: Boolean = AppPrefs.INSTANCE.isPremium()

    // Leaves onboarding and removes it from the back stack
    internal fun finishOnboarding() {
        AppPrefs.INSTANCE.isOnboardingFullScreen = false
        // Later starts go from the splash straight to home.
        AppPrefs.INSTANCE.showOnboarding = false
        // If getNavController returns null, the flags are still cleared but no navigation happens.
        getNavController()?.navigate(
            R.id.ct3, null, NavOptions.Builder()
                .setPopUpTo(R.id.onboardingFragment, true)
                .build()
        )
    }

    /** Whether the pager is on its last page, where the button finishes onboarding. */
    val canFinish: Boolean
        get() = (getBinding() as? FragmentOnboardingBinding)?.vpOnboarding
            ?.let { it.currentItem == (it.adapter?.itemCount ?: 0) - 1 } ?: false

    /**
     * Kept in a field so that the same instance can be unregistered in onDestroyView.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val binding = getBinding() as? FragmentOnboardingBinding
            binding?.let {
                // With a null adapter, itemCount falls back to 0, so the last index is -1 and no
                // position matches. With 3 pages, only position 2 shows Get Start.
                val isLastPage = position == (it.vpOnboarding.adapter?.itemCount ?: 0) - 1
                it.tvContinue.isVisible = !isLastPage
                it.tvGetStart.isVisible = isLastPage
            }
        }
    }

    override fun onBindingCreated(
        binding: ViewBinding, savedInstanceState: Bundle?
    ) {
        (binding as FragmentOnboardingBinding).let { onboardingBinding ->
            b_2.setSelectedBold(onboardingBinding.tvGetStart, true)

            onboardingBinding.vpOnboarding.offscreenPageLimit = 1
            onboardingBinding.vpOnboarding.adapter = OnboardingPagerAdapter(requireActivity())
            onboardingBinding.indicator.setViewPager2(onboardingBinding.vpOnboarding)
            onboardingBinding.vpOnboarding.registerOnPageChangeCallback(pageChangeCallback)

            // For non-premium users, the final button reads btn_continue instead of its layout
            // text, and the bottom ad is loaded.
            if (!AppPrefs.INSTANCE.isPremium()) {
                onboardingBinding.tvGetStart?.text = getString(R.string.btn_continue)
                HakiAdView.loadAd(onboardingBinding.adsContainerBottom)
            }

            b_2.setDebouncedClick(onboardingBinding.tvContinue) {
                // There is no bounds check here. tvContinue is hidden on the last page, and
                // ViewPager2 clamps an out-of-range item to the last page.
                onboardingBinding.vpOnboarding.currentItem = onboardingBinding.vpOnboarding.currentItem + 1
            }
            b_2.setDebouncedClick(onboardingBinding.tvGetStart) {
                finishOnboarding()
            }
        }
    }

    /**
     * Removes the page callback before the view is torn down, so the pager no longer calls into
     * this fragment.
     */
    override fun onDestroyView() {
        (getBinding() as FragmentOnboardingBinding?)?.let {
            it.vpOnboarding?.unregisterOnPageChangeCallback(pageChangeCallback)
        }

        super.onDestroyView()
    }
}
