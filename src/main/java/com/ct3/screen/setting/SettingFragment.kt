/*
 * Builds the settings screen: a divided list whose rows are rebuilt from the view model's state,
 * plus a ringtone row whose label shows the chosen ringtone's name. A KEY_RINGTONE result goes to
 * the view model through updateRingtone. The view model's ringtone flow then feeds showRingtone,
 * so the label follows the selection. Both flows are collected in viewLifecycleOwner's scope, so
 * collection stops when the view is destroyed.
 */
package com.ct3.screen.setting

import com.google.android.material.divider.MaterialDividerItemDecoration
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.widget.TextView
import com.ct3.R
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ct3.databinding.FragmentSettingBinding
import com.ct3.screen.MainActivity
import kotlinx.coroutines.launch
import result.listenForResult
import app.setting.ui.HiltBaseFragment
import app.setting.ui.SettingViewModel
import app.setting.ui.SettingListSetup

class SettingFragment : HiltBaseFragment<FragmentSettingBinding>() {
    val viewModel: SettingViewModel by viewModels()

    override val _screenName: String
        get() = "scSetting"

    override fun inflate(inflater: LayoutInflater): FragmentSettingBinding {
        return FragmentSettingBinding.inflate(inflater)
    }

    override fun onBackPressed(data: Bundle?) {
        (activity as? MainActivity)?.handleBackPress()
    }

    override fun onBindingCreated(binding: FragmentSettingBinding, savedInstanceState: Bundle?) {
        binding.adsContainer.loadAd()
        binding.rvSetting.apply {
            addItemDecoration(MaterialDividerItemDecoration(binding.root.context, MaterialDividerItemDecoration.VERTICAL).apply {
                dividerColor = 0x14FFFFFF
                dividerThickness = b_2.dpToPx(1F).toInt()
                dividerInsetStart = b_2.dpToPx(15F).toInt()
                dividerInsetEnd = b_2.dpToPx(15F).toInt()
                // The last row gets no divider below it.
                isLastItemDecorated = false
            })
        }
        // The rows follow the switches' state (SettingListSetup builds them on every state).
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { (SettingListSetup(null, binding, this@SettingFragment) as suspend (Any?) -> Unit)(it) }
        }
        listenForResult<SelectRingToneResult>("KEY_RINGTONE") {
            viewModel.updateRingtone(it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.ringtone.collect {
                // A null emission passes two nulls, which showRingtone ignores.
                showRingtone(binding, it?.first, it?.second)
            }
        }
    }

    /**
     * Shows the default ringtone's [name] on the ringtone row of the list (its label, then the name); nothing
     * while none is set or the row is not laid out.
     */
    fun showRingtone(binding: FragmentSettingBinding, name: String?, path: String?) {
        // The path only gates the update; the row shows the name alone.
        if (name == null || path == null) return
        binding.rvSetting.post {
            val label = getString(R.string.ringtone)
            // Only rows currently attached as children are searched, so a ringtone row that is not
            // attached at that moment is left unchanged.
            for (i in 0 until binding.rvSetting.childCount) {
                val title = binding.rvSetting.getChildAt(i).findViewById<TextView>(R.id.title) ?: continue
                // Matching on the prefix lets a later name replace an earlier one: with a label of
                // Ringtone, the name Bell gives "Ringtone: Bell", and the name Chime then turns
                // that into "Ringtone: Chime".
                if (title.text.startsWith(label)) title.text = "$label: $name"
            }
        }
    }
}
