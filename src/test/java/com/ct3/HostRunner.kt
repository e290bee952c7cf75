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
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
