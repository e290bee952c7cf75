package com.ct3.screen.setting

import Z3.a_2
import android.os.Bundle
import android.support.v4.media.session.G
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ct3.databinding.FragmentSettingBinding
import com.ct3.screen.MainActivity
import kotlinx.coroutines.launch
import result.listenForResult
import app.setting.ui.HiltBaseFragment
import app.setting.ui.SettingViewModel

class SettingFragment : HiltBaseFragment() {
    val viewModel: SettingViewModel by viewModels()

    override val _screenName: String
        get() = "scSetting"

    override fun inflate(inflater: LayoutInflater): FragmentSettingBinding {
        return FragmentSettingBinding.inflate(inflater)
    }

    /**
     * If the host is not a MainActivity, this back press does nothing.
     */
    override fun onBackPressed(data: Bundle?) {
        (activity as? MainActivity)?.handleBackPress()
    }

    override fun onBindingCreated(binding: FragmentSettingBinding, savedInstanceState: Bundle?) {
        binding.adsContainer.loadAd()
        binding.rvSetting.apply {
            addItemDecoration(a_2(binding.root.context).apply {
                c = 0x14FFFFFF
                a.setTint(0x14FFFFFF)
                b = 1F.G().toInt()
                f = 15F.G().toInt()
                e = 15F.G().toInt()
                g = false
            })
        }
        // A picked ringtone only updates the view model; the row is refreshed through the ringtone
        // flow below.
        listenForResult<SelectRingToneResult>("KEY_RINGTONE") {
            viewModel.updateRingtone(it)
        }
        // Scoped to the view lifecycle, so collection is cancelled when the view is destroyed and
        // binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.ringtone.collect {
                // A null value passes null for both parts.
                showRingtone(binding, it?.first, it?.second)
            }
        }
    }
}
