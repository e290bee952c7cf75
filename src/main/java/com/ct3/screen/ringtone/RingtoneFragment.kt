package com.ct3.screen.ringtone

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ads.AppContextHolder.showAd
import app.ui.LogUtils
import com.android.haki.ads.base.AdType
import ads.inline.AdSession
import com.ct3.data.model.Ringtone
import com.ct3.databinding.FragmentRingtoneBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ringtone.HiltInjectableFragment
import ringtone.RingtoneViewModel
import ringtone.RingtoneScopeLauncher
import kotlinx.coroutines.CoroutineScope

class RingtoneFragment : HiltInjectableFragment<FragmentRingtoneBinding>() {

    private val viewModel: RingtoneViewModel by viewModels()

    fun getRingtoneViewModel() = viewModel

    override val _screenName: String
        get() = "scRingtone"

    override fun inflate(inflater: LayoutInflater): FragmentRingtoneBinding =
        FragmentRingtoneBinding.inflate(inflater)

    override fun onBackPressed(bundle: Bundle?) {
        showAd("scRingtone_BACK", AdType.INTERSTITIAL) { super.onBackPressed(bundle) }
    }

    override fun onBindingCreated(binding: FragmentRingtoneBinding, savedInstanceState: Bundle?) {
        // Copy the ringtones held by the main state into the view model
        val ringtoneViewModel = getRingtoneViewModel()
        // Reads a snapshot of the main state at bind time. Clearing first means a rebuilt view
        // replaces the list instead of appending to it. For example, 5 ringtones bound twice
        // leaves 5, not 10.
        val ringtones = mainVM.dataState.value.ringtones
        LogUtils.log(ringtoneViewModel.logTag, "initRingtone: size: ${ringtones.size}")
        ringtoneViewModel.ringtones.clear()
        ringtoneViewModel.ringtones.addAll(ringtones)
        // The rows follow the view model's state while the screen is resumed.
        viewLifecycleOwner.lifecycleScope.launch(block = RingtoneScopeLauncher(this, null) as suspend CoroutineScope.() -> Unit)
        // An empty callback is passed on purpose, so the ad load result is ignored here.
        binding.adsContainerBottom.loadAd(callback = {})
        binding.rvRingtone.setItemSpacingDp(12)
        // Confirm and back both leave through onBackPressed, so both wait for the interstitial.
        binding.ivConfirm.setOnClickListener { onBackPressed() }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The cast throws if KEY_RINGTONE holds something other than a Ringtone. Arguments are
        // cleared afterwards, so a recreated view loads with no selection.
        arguments?.getSerializable("KEY_RINGTONE")?.let { selected ->
            getRingtoneViewModel().loadRingtone(Uri.fromFile((selected as Ringtone).file))
            arguments?.clear()
        } ?: getRingtoneViewModel().loadRingtone(null)
    }

    /** The back press once the interstitial is done (the ad callback's form). */
    private fun leave(bundle: Bundle?) = super.onBackPressed(bundle)

    companion object {
        @JvmStatic
        fun onBackPressedCallback(fragment: RingtoneFragment, bundle: Bundle?, session: AdSession) = fragment.leave(bundle)
    }

    override fun onDestroyView() {
        // The view model's player is released before the view is torn down.
        getRingtoneViewModel().releasePlayer()
        super.onDestroyView()
    }
}
