/*
 * Shows a screen of category tabs for picking a background. The pager's tabs are the categories
 * now held in the main view model's state, followed by three fixed categories, and a
 * TabLayoutMediator keeps tab titles and pages in step. The back arrow, the bottom ad and, only
 * when the screen was opened with OPEN_FROM_CUSTOMIZE, a listener for the "KEY_BACKGROUND" result
 * are wired when the binding is created. Back first asks for an interstitial and leaves the screen
 * from that callback.
 */
package com.ct3.screen.background

import android.os.Bundle
import android.view.LayoutInflater
import app.addcontact.ViewClickHandler
import app.background.CategoryPage
import app.background.CategoryPagerAdapter
import app.background.HiltBackgroundFragment
import ads.AppContextHolder
import app.background.FragmentResults
import ads.ResultCallback as ResultListener
import com.android.haki.ads.base.AdType
import com.ct3.data.model.CategoryModel
import com.ct3.databinding.FragmentBackgroundBinding
import com.google.android.material.tabs.TabLayoutMediator

class BackgroundFragment : HiltBackgroundFragment<FragmentBackgroundBinding>() {

    override val _screenName: String
        get() = "scCustomBackground"

    override fun inflate(inflater: LayoutInflater): FragmentBackgroundBinding {
        return FragmentBackgroundBinding.inflate(inflater)
    }

    override fun onBindingCreated(binding: FragmentBackgroundBinding, bundle: Bundle?) {
        val binding1 = this.binding
        binding1?.ivBack?.setOnClickListener(ViewClickHandler(this, 3))

        // Setup ViewPager & TabLayout
        val binding3 = this.binding
        // The pager is built only while it has no adapter, so a repeat call on the same view keeps
        // its existing pages and mediator.
        if (binding3 != null && binding3.viewPager.adapter == null) {
            // The fixed hot, live and VIP categories follow the loaded ones
            val tabs = mainVM.dataState.value.categories + listOf(
                CategoryModel.hotCategory,
                CategoryModel.liveCategory,
                CategoryModel.vipCategory
            )
            // One tabs list feeds both the adapter and the CategoryPage title source, so page i
            // and tab i name the same category; with 5 loaded categories, positions 5, 6 and 7 are
            // hot, live and VIP.
            val adapter = CategoryPagerAdapter(tabs, _this, 0)
            val viewPager = binding3.viewPager
            // With state saving off, the pager does not restore earlier page state into the newly
            // built adapter.
            viewPager.setSaveEnabled(false)
            viewPager.setAdapter(adapter)
            // One page on each side of the current one stays alive.
            viewPager.offscreenPageLimit = 1
            TabLayoutMediator(binding3.tabHome, viewPager, CategoryPage(tabs, 0))
                .attach()
        }

        // Load ad
        this.binding?.adsContainerBottom?.loadAd()

        val args = getArguments()
        // A missing arguments bundle counts as false.
        val value2 = if (args != null) args.getBoolean("OPEN_FROM_CUSTOMIZE") else false
        if (value2) {
            FragmentResults.setResultListener(this, "KEY_BACKGROUND", ResultListener(this, 1))
        }
    }

    override fun onBackPressed(bundle: Bundle?) {
        // super.onBackPressed runs only when showAd invokes this lambda.
        AppContextHolder.showAd("scCustomBackground_BACK", AdType.INTERSTITIAL) {
            super.onBackPressed(bundle)
        }
    }

    /** Back after the screen's interstitial (ads ViewActionHandler kind 6). */
    fun backAfterAd(bundle: Bundle?) = super.onBackPressed(bundle)

    companion object {
        // The ad session is ignored; this only forwards to backAfterAd.
        @JvmStatic
        fun handleBackResult(fragment: BackgroundFragment, bundle: Bundle?, ad: ads.inline.AdSession) = fragment.backAfterAd(bundle)
    }
}
