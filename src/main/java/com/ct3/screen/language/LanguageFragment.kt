/*
 * Hosts the language-picker screen. After inflating FragmentLanguageBinding, it shows or hides the
 * back control based on a launch argument. It runs a state collector and a binding collector, each
 * in its own coroutine on the view lifecycle scope. The save action goes through
 * LanguageFragmentAction, and back is forwarded to the activity's back dispatcher. An ad is then
 * loaded into the ads container.
 */
package com.ct3.screen.language

import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.android.haki.ads.base.HakiAdView
import com.ct3.databinding.FragmentLanguageBinding
import kotlinx.coroutines.launch
import language.InjectableFragment
import language.LanguageBindingCollector
import language.LanguageFragmentAction
import language.LanguageStateCollector
import language.LanguageViewModel

class LanguageFragment : InjectableFragment<ViewBinding>() {
    @JvmField val viewModel = viewModels<LanguageViewModel>()

    var selectedIndex: Int = 0

    override val _screenName: String
        get() = "scLanguage"

    override fun inflate(
        inflater: LayoutInflater
    ): ViewBinding = FragmentLanguageBinding.inflate(inflater)

    override fun onBindingCreated(
        binding: ViewBinding,
        savedInstanceState: Bundle?
    ) {
        (binding as FragmentLanguageBinding).let {
            // The back button is hidden when the screen is opened from the splash screen
            val arg = arguments?.getBoolean("isFromSplash")
            // arg is null when there are no arguments or the key is absent, so only an explicit
            // true hides flBack.
            it.flBack.isVisible = arg != true

            // Two separate launches let both collectors suspend at the same time. Both coroutines
            // are cancelled when the view lifecycle ends.
            viewLifecycleOwner.lifecycleScope.launch {
                LanguageStateCollector(this@LanguageFragment).collect()
            }
            viewLifecycleOwner.lifecycleScope.launch {
                LanguageBindingCollector(this@LanguageFragment, it).collect()
            }

            b_2.setDebouncedClick(it.tvSave, LanguageFragmentAction(this, 0))

            b_2.setDebouncedClickDefault(it.flBack, 0, { requireActivity().onBackPressedDispatcher.onBackPressed() }, 3)

            (getBinding() as FragmentLanguageBinding?)?.adsContainer?.let { adsContainer ->
                HakiAdView.loadAd(adsContainer)
            }
        }
    }
}
