/*
 * Shows a contact list with search and apply. On binding it loads the bottom ad and hands the
 * search field, back and done buttons to listeners built with this fragment. It then starts two
 * coroutines on the view lifecycle scope: one runs loadContacts, and one passes the binding to
 * collectContactResume. Row taps come back through onClick, which launches ToggleContactSuspend on
 * the view model's scope. Back presses wait on the "scContact_BACK" interstitial before the
 * inherited back runs, and the companion's handleBackPressed reaches that inherited back through
 * leave.
 */
package com.ct3.screen.contact

import ads.AppContextHolder
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.contact.AdLoadState
import app.contact.ContactAction
import app.contact.ContactApplyClickListener
import app.contact.ContactViewModel
import app.contact.SearchClickListener
import app.contact.SearchTextWatcher
import app.contact.ToggleContactSuspend
import app.contact.collectContactResume
import app.contact.loadContacts
import com.android.haki.ads.base.AdType
import com.ct3.databinding.FragmentContactBinding
import ads.inline.DispatchFunction
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ads.inline.AdSession

class ContactFragment : AdLoadState<FragmentContactBinding>() {

    override val _screenName: String get() = "scContact"

    @JvmField val viewModel = viewModels<ContactViewModel>()

    override fun inflate(inflater: LayoutInflater): FragmentContactBinding {
        return FragmentContactBinding.inflate(inflater)
    }

    override fun onBindingCreated(binding: FragmentContactBinding, savedInstanceState: Bundle?) {
        binding.adsContainerBottom.loadAd(callback = DispatchFunction(3)::invoke)

        binding.etSearch.setOnClickListener(SearchClickListener())
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this, 0))

        binding.ivBack.setOnClickListener(ContactApplyClickListener(this, 0))
        binding.ivDone.setOnClickListener(ContactApplyClickListener(this, 1))

        // The two separate launches let loading and collecting run side by side, and both are
        // cancelled when the view lifecycle ends, not when the fragment does.
        viewLifecycleOwner.lifecycleScope.launch {
            this@ContactFragment.loadContacts()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            this@ContactFragment.collectContactResume(binding)
        }
    }

    /** A tap on a contact row flips its selection in the view model (the rows' click, ReferenceDispatcher kind 3). */
    fun onClick(contact: ContactAction) {
        val model = viewModel.value
        // Runs on the view model's scope on the IO dispatcher, so the toggle is not tied to this
        // view's lifecycle; the cast lets the ToggleContactSuspend object serve as the launch
        // block.
        model.viewModelScope.launch(Dispatchers.IO, block = ToggleContactSuspend(model, contact, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The back press once the interstitial is done (the ad callback's form). */
    private fun leave(bundle: Bundle?) = super.onBackPressed(bundle)

    companion object {
        @JvmStatic
        fun handleBackPressed(fragment: ContactFragment, bundle: Bundle?, session: AdSession) = fragment.leave(bundle)
    }

    /**
     * super.onBackPressed runs only inside the showAd callback, so leaving the screen waits until
     * showAd invokes it.
     */
    override fun onBackPressed(savedInstanceState: Bundle?) {
        // Shows the interstitial first, then goes back
        AppContextHolder.showAd("scContact_BACK", AdType.INTERSTITIAL) {
            super.onBackPressed(savedInstanceState)
        }
    }
}
