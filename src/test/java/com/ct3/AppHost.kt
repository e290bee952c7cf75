package com.ct3

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.data.remote.ContentClientFactory
import host.ContactsProvider
import host.ContentServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The host around the app under Robolectric (with [HostRunner]): the content server stand-in, the
 * manifest's server setting pointed at it, the contacts provider, and the launcher's start.
 */
class AppHost : AutoCloseable {
    val server: ContentServer = ContentServer.start()

    init {
        val app = RuntimeEnvironment.getApplication()
        // the manifest's setting, the way the app reads it, names this run's server
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData
            .putString(ContentClientFactory.URL_SETTING, server.baseUrl())
        ContactsProvider.register()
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
    }
}
