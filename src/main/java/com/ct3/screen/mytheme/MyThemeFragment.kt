/*
 * Drives a theme screen. Once the binding exists, a coroutine on the view lifecycle runs the view
 * model's bindingCollector against it, and an ad is loaded into the ads container. Back presses go
 * to handleBackPress only when the host is a MainActivity. Each onResume reloads all themes on the
 * IO dispatcher, so the data is refreshed whenever the screen comes back to the foreground.
 */
package com.ct3.screen.mytheme

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.android.haki.ads.base.HakiAdView
import com.ct3.databinding.FragmentMyThemeBinding
import com.ct3.screen.MainActivity
import app.ui.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.mytheme.ui.HiltBindingFragment
import app.mytheme.ui.MyThemeViewModel
import app.mytheme.ui.bindingCollector
import app.mytheme.ui.loadAllThemes

class MyThemeFragment : HiltBindingFragment<FragmentMyThemeBinding>() {
    override val _screenName: String = "scMyTheme"

    val viewModel: MyThemeViewModel by viewModels()

    override fun inflate(inflater: LayoutInflater): FragmentMyThemeBinding =
        FragmentMyThemeBinding.inflate(inflater)

    override fun onBackPressed(savedInstanceState: Bundle?) {
        (activity as? MainActivity)?.handleBackPress()
    }

    override fun onBindingCreated(binding: FragmentMyThemeBinding, savedInstanceState: Bundle?) {
        (binding as FragmentMyThemeBinding).let {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.bindingCollector(it, this@MyThemeFragment)
            }

            (getBinding() as FragmentMyThemeBinding?)?.adsContainer?.let { adsContainer ->
                HakiAdView.loadAd(adsContainer)
            }
        }
    }

    /**
     * When connectivity returns, the collector is launched again and the ad is reloaded. The
     * binding is read fresh each time, and both steps are skipped if it is null.
     */
    override fun onInternetReconnected() {
        val binding = getBinding() as FragmentMyThemeBinding?
        binding?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.bindingCollector(it, this@MyThemeFragment)
            }
        }
        (getBinding() as FragmentMyThemeBinding?)?.adsContainer?.let { adsContainer ->
            HakiAdView.loadAd(adsContainer)
        }
    }

    override fun onResume() {
        super.onResume()
        val themeViewModel = viewModel
        LogUtils.log(themeViewModel.tag, "loadThemes: loading all themes")
        // viewModelScope is tied to the view model, not the view, so this load keeps running if
        // the fragment's view is destroyed before it finishes.
        themeViewModel.viewModelScope.launch(Dispatchers.IO) {
            themeViewModel.loadAllThemes()
        }
    }
}
