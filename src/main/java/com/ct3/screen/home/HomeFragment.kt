/*
 * Runs the home screen by telling the host MainActivity to collapse its bottom ad, starting
 * collectHome in a coroutine and sending search-area clicks to MainActivity. Both the ad collapse
 * and collectHome run again when the connection returns. The view pager's page callback is
 * registered in onResume and removed in onPause, so it is attached only while the fragment is
 * resumed. Every activity call goes through a safe cast, so nothing happens when the host is not
 * MainActivity.
 */
package com.ct3.screen.home

import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ct3.databinding.FragmentHomeBinding
import com.ct3.screen.MainActivity
import app.home2.collectHome
import app.home2.InjectableNamedFragment
import kotlinx.coroutines.launch

class HomeFragment: InjectableNamedFragment<FragmentHomeBinding>() {
    override val _screenName: String
        get() = "scHome"

    override fun inflate(inflater: LayoutInflater): FragmentHomeBinding = FragmentHomeBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.collapseBottomAd()
    }

    override fun onBindingCreated(binding: FragmentHomeBinding, savedInstanceState: Bundle?) {
        // Tied to the view's lifecycle, so this collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            collectHome()
        }

        // Uses the fragment's current binding, not the parameter
        this.binding?.apply {
            b_2.setDebouncedClick(flSearch) {
                (activity as? MainActivity)?.navToSearch()
            }
        }
    }

    override fun onBackPressed(savedInstanceState: Bundle?) {
        (activity as? MainActivity)?.handleBackPress()
    }

    override fun onInternetReconnected() {
        // Uses the fragment's own lifecycleScope rather than the view's, so this collection can
        // outlive the current view until the fragment is destroyed.
        lifecycleScope.launch {
            collectHome()
        }

        (activity as? MainActivity)?.collapseBottomAd()
    }

    private val pageChangeCallback = object: ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.viewPager?.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onPause() {
        super.onPause()
        binding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
    }
}
