package com.ct3

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as the app's host, as a device starts it: the manifest's content providers (the Haki
 * layer's HakiContentProviderInitializer, androidx.startup's ...) are installed before
 * Application.onCreate. Robolectric has the switch (installContentProviders) but leaves it off.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // A device's process always has the platform's default handler (it logs the crash); the test
        // JVM has none, and Crashlytics' handler then calls System.exit. The host logs it instead.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.println("FATAL EXCEPTION (host): ${thread.name}")
                e.printStackTrace()
            }
        }
        // Each test is a new process of the app: Robolectric keeps the app's classes (and their static
        // state) between tests, so the Haki layer's once-per-process flag is cleared for the next start.
        sandbox.robolectricClassLoader.loadClass("app.core.HakiAdManager")
            .getMethod("setInitialized", Boolean::class.javaPrimitiveType).invoke(null, false)
        sandbox.robolectricClassLoader.loadClass("ads.interceptor.AdFrequencyInterceptor")
            .getField("lastShownTime").setLong(null, 0L)
        newProcess(sandbox.robolectricClassLoader)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /**
     * The process ends with the test, and its running in-call service with it. The Haki settings'
     * SharedPreferences (AdRegistry's lazy) are opened again by the next process, on its own app's data
     * (Robolectric gives each test a fresh install), not kept from this one.
     */
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        val loader = bootstrappedMethod.declaringClass.classLoader
        val prefs = loader.loadClass("app.remoteconfig2.AdRegistry").getField("prefs\$delegate").get(null)
        fun field(name: String) = prefs.javaClass.getDeclaredField(name).apply { isAccessible = true }
        field("initializer").set(prefs, loader.loadClass("app.di.SettingsSupplier").getConstructor(Int::class.javaPrimitiveType).newInstance(2))
        field("_value").set(prefs, loader.loadClass("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
        // the in-call service that a test's telecom bound dies with the process, and what it started stops
        loader.loadClass("com.ct3.service.CallService").getField("instance").get(null)?.let { it.javaClass.getMethod("onDestroy").invoke(it) }
        super.afterTest(method, bootstrappedMethod)
    }

    /** The app's process named as a device names it ([HostPackageParser]), for every test. */
    override fun getExtraShadows(method: FrameworkMethod): Array<Class<*>> =
        super.getExtraShadows(method) + HostPackageParser::class.java
}

/**
 * The rest of a new process's state that Robolectric keeps between tests: androidx.startup has run
 * its initializers once (so ProcessLifecycleOwner and WorkManager would stay bound to the first test's
 * app, and the process lifecycle would count that app's activities), the Haki modules of earlier
 * starts are still registered, the ad units are cached with the ads they loaded, the UMP stand-in
 * holds the last start's consent, and the default uncaught-exception handler is the last start's one.
 */
private fun newProcess(loader: ClassLoader) {
    fun field(type: String, name: String) = loader.loadClass(type).getDeclaredField(name).apply { isAccessible = true }
    field("androidx.startup.AppInitializer", "sInstance").set(null, null)
    field("androidx.work.impl.WorkManagerImpl", "sDelegatedInstance").set(null, null)
    field("androidx.work.impl.WorkManagerImpl", "sDefaultInstance").set(null, null)
    (field("androidx.lifecycle.LifecycleDispatcher", "initialized").get(null) as java.util.concurrent.atomic.AtomicBoolean).set(false)
    val owner = loader.loadClass("androidx.lifecycle.ProcessLifecycleOwner").getMethod("get").invoke(null)
    val registry = loader.loadClass("androidx.lifecycle.LifecycleRegistry")
        .getConstructor(loader.loadClass("androidx.lifecycle.LifecycleOwner")).newInstance(owner)
    field("androidx.lifecycle.ProcessLifecycleOwner", "registry").set(owner, registry)
    for (counter in listOf("startedCounter", "resumedCounter")) field("androidx.lifecycle.ProcessLifecycleOwner", counter).setInt(owner, 0)
    for (sent in listOf("pauseSent", "stopSent")) field("androidx.lifecycle.ProcessLifecycleOwner", sent).setBoolean(owner, true)
    (field("app.lifecycle.ModuleHost", "observers").get(null) as MutableList<*>).clear()
    // the ad units (with their pools of loaded ads) are made again by the new process's ad factory
    (field("ad.mediation.AdFactory", "cache").get(null) as MutableMap<*, *>).clear()
    // a new install has given no consent yet (the UMP stand-in keeps it in the process)
    val consent = loader.loadClass("com.google.android.ump.UserMessagingPlatform")
        .getMethod("getConsentInformation", loader.loadClass("android.content.Context")).invoke(null, null)
    consent.javaClass.getMethod("reset").apply { isAccessible = true }.invoke(consent)
    Thread.setDefaultUncaughtExceptionHandler(hostHandler)
}

/** What a device's platform does with an uncaught exception: log it (see [HostRunner.beforeTest]). */
private val hostHandler = Thread.UncaughtExceptionHandler { thread, e ->
    System.err.println("FATAL EXCEPTION (host): ${thread.name}")
    e.printStackTrace()
}
