/*
 * Shows the customize screen as an Epoxy list with 4dp item spacing under an ad container. On
 * binding, and again when the internet reconnects, it reloads the ad and rebuilds the list models
 * through CustomizeModelsBuilder. Binding also registers fragment result listeners for KEY_AVATAR
 * and KEY_BACKGROUND, handled by CustomizeResultListener with kinds 0 and 1. Back is handed to
 * MainActivity.
 */
package com.ct3.screen.customize

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.setFragmentResultListener
import app.customize.BaseHiltFragment
import app.customize.CustomizeModelsBuilder
import app.customize.CustomizeResultListener
import com.ct3.databinding.FragmentCustomizeBinding
import com.ct3.screen.MainActivity

class CustomizeFragment : BaseHiltFragment<FragmentCustomizeBinding>() {
    override val _screenName: String get() = "scCustom"

    /**
     * If the host activity is not a MainActivity, the safe cast yields null and back does nothing.
     */
    override fun onBackPressed(savedInstanceState: Bundle?) {
        (activity as? MainActivity)?.handleBackPress()
    }

    override fun inflate(inflater: LayoutInflater): FragmentCustomizeBinding {
        return FragmentCustomizeBinding.inflate(inflater)
    }



    override fun onInternetReconnected() {
        binding?.adsContainer?.loadAd()
        setupRecyclerView()

    }

    override fun onBindingCreated(binding: FragmentCustomizeBinding, savedInstanceState: Bundle?) {
        this.binding?.adsContainer?.loadAd()
        setupRecyclerView()
        setFragmentResultListener("KEY_AVATAR", CustomizeResultListener(this, 0))
        setFragmentResultListener("KEY_BACKGROUND",CustomizeResultListener(this, 1))

    }

    private fun setupRecyclerView(){
        binding?.epoxyRecyclerView?.setItemSpacingDp(4)
        // Each withModels call replaces the model builder, so calling it again on reconnect
        // rebuilds the list.
        binding?.epoxyRecyclerView?.withModels { CustomizeModelsBuilder(this@CustomizeFragment, 4).invoke(this) }
    }

}
