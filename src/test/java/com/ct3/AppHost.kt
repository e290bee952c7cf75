package com.ct3

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.data.remote.ContentClientFactory
import com.ct3.databinding.FragmentLanguageBinding
import com.ct3.screen.language.LanguageFragment
import host.ContactsProvider
import host.ContentServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The host around the app under Robolectric (with [HostRunner]): the content server stand-in with the
 * manifest's server setting pointed at it, the contacts provider, the phone online, the launcher's start,
 * and the user's steps the walks share.
 */
class AppHost : AutoCloseable {
    val server: ContentServer = ContentServer.start()

    init {
        val app = RuntimeEnvironment.getApplication()
        // the manifest's setting, the way the app reads it, names this run's server
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData
            .putString(ContentClientFactory.URL_SETTING, server.baseUrl())
        ContactsProvider.register()
        network(online = true)
    }

    /**
     * The phone's network: online as a phone on the internet reports it (Wi-Fi, internet, validated; Robolectric's
     * default network has neither of the last two), or offline (no internet). The app's listeners hear of it.
     */
    fun network(online: Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        val capabilities = NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).apply {
            if (online) addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }.build()
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach {
            if (online) it.onAvailable(network) else it.onLost(network)
            it.onCapabilitiesChanged(network, capabilities)
        }
    }

    /** Starts the manifest's launcher activity as the home screen does, with extras if given. */
    fun launch(extras: Intent.() -> Unit = {}): ActivityController<Activity> {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply(extras)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().visible()
    }

    override fun close() = server.stop()

    companion object {
        /** Runs the main looper (and lets background work finish) until [done] or the timeout. */
        fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
        }

        /** Lets the app run for a while, as the user waits. */
        fun idle(ms: Long) {
            repeat((ms / 50).toInt()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(10)
            }
        }

        /** The screen the navigation host shows. */
        fun screen(activity: FragmentActivity): Fragment? =
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment

        /** The first shown view under [root] with this text. */
        fun viewWithText(root: View, text: String): View? {
            if (root.visibility != View.VISIBLE) return null
            if (root is TextView && root.text.toString() == text) return root
            if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
            return null
        }

        /** Closes a full-screen ad the app shows, as the user would ("Close"). */
        fun closeAdIfShown() {
            val dialog = ShadowDialog.getLatestDialog() ?: return
            if (dialog.isShowing) viewWithText(dialog.window!!.decorView, "Close")?.performClick()
        }

        /** On the language screen: taps the row with this language, then Save. */
        fun pickLanguage(activity: FragmentActivity, name: String) {
            val binding = (screen(activity) as LanguageFragment).binding as FragmentLanguageBinding
            waitUntil { viewWithText(binding.rvLanguage, name) != null }
            var row = viewWithText(binding.rvLanguage, name)!!
            while (row.parent !== binding.rvLanguage) row = row.parent as View
            row.performClick()
            idle(500)
            binding.tvSave.performClick()
        }
    }
}
