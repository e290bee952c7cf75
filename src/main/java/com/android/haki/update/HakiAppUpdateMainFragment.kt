package com.android.haki.update

import app.context.AppContextHolder
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.addcontact.ViewClickHandler
import app.ads.config.HakiConfig
import databinding.FragmentHakiAppUpdateMainBinding

class HakiAppUpdateMainFragment : Fragment() {
    private var binding: FragmentHakiAppUpdateMainBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHakiAppUpdateMainBinding.inflate(inflater, container, false)
        // Assigned on the line above, so it is non-null here.
        return binding!!.root
    }

    /**
     * The update button runs ViewClickHandler 11: the update type is reset to "none", the Play Store
     * page opens and the host activity finishes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppContextHolder.logScreen("scAppUpdate")

        // A detached fragment skips the icon, the text and the click listener.
        val activity = activity ?: return
        // Get the app icon from PackageManager
        val packageManager: PackageManager = activity.packageManager
        // The lookup uses this app's own package, so the icon shown is this app's own.
        val packageName: String = activity.packageName

        // Get the actual app icon using PackageManager
        val icon = packageManager.getApplicationIcon(packageName)

        // Set the icon to the ImageView
        binding!!.icAppUpdateLauncher.setImageDrawable(icon)


        // Set dynamic content
        binding!!.tvAppUpdateDes.text = HakiConfig.appUpdateContent.getValue(HakiConfig.INSTANCE, HakiConfig.configProperties[13]) as String

        // Set up button click listener
        binding!!.btnUpdate.setOnClickListener {
            ViewClickHandler(this, 11).onClick(it)
        }
    }
}
