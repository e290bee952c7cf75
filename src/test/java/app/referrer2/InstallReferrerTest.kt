package app.referrer2

import app.lifecycle.ModuleHost
import com.ct3.AppHost
import com.ct3.HostRunner
import com.google.firebase.analytics.FirebaseAnalytics
import host.PlayStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The install referrer, read from the Play Store once and logged (hk_install_referrer): the start
 * registers InstallReferrerPlugin; with no Play Store (this host before it is set up) nothing is read
 * and a later start tries again; once read, a later start reads it no more.
 */
@RunWith(HostRunner::class)
class InstallReferrerTest {

    private fun referrerEvents() = FirebaseAnalytics.events.filter { it.first == "hk_install_referrer" }.map { it.second.getString("page_location") }

    @Test
    fun referrerReadOnceAndLogged() = AppHost().use {
        AppHost.idle(1000)
        assertEquals(emptyList<String>(), referrerEvents())

        PlayStore.installReferrer("utm_source=google-play&utm_medium=organic")
        // a later start registers the plugin again (HakiInitializer)
        ModuleHost.INSTANCE.registerModule(InstallReferrerPlugin())
        AppHost.waitUntil { referrerEvents().isNotEmpty() }
        assertEquals(listOf("utm_source=google-play&utm_medium=organic"), referrerEvents())

        AppHost.waitUntil { InstallReferrerPlugin().startedFlag.getValue(null, InstallReferrerPlugin.delegatedProperties[0]) == true }
        ModuleHost.INSTANCE.registerModule(InstallReferrerPlugin())
        AppHost.idle(1000)
        assertEquals(1, referrerEvents().size)
    }
}
