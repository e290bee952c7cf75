package com.android.haki.system

import android.content.Intent
import android.widget.TextView
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.screen.MainActivity
import databinding.HakiActivityCrashHandlerBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * An uncaught exception in the app (the debug build) opens the crash screen with the stack trace;
 * there the user's feedback and the trace show in the error details. A second crash within 3 s opens
 * nothing (no restart loop).
 */
@RunWith(HostRunner::class)
class CrashScreenTest {

    private fun crash(message: String) = Thread { throw IllegalStateException(message) }.apply { start(); join() }

    /** The crash screens started, with the stack trace each was given. */
    private fun crashScreens(): List<Intent> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        return generateSequence { app.nextStartedActivity }.toList()
            .filter { it.component?.className == HakiCrashHandlerActivity::class.java.name }
    }

    @Test
    fun uncaughtExceptionOpensCrashScreen() = AppHost().use { host ->
        val activity = host.launch().get() as MainActivity
        AppHost.waitUntil(30_000) { activity.navController?.currentDestination?.id == R.id.languageFragment }
        // (Firebase sessions' failed binding under Robolectric crashes a background thread at the start:
        // the crash handler's 3 s window is let pass)
        Thread.sleep(3100)
        crashScreens()
        crash("theme file missing")
        crash("again")
        val intent = crashScreens().single()
        assertTrue("IllegalStateException: theme file missing" in intent.getStringExtra("com.android.haki.EXTRA_STACK_TRACE")!!)

        val screen = Robolectric.buildActivity(HakiCrashHandlerActivity::class.java, intent).setup().get()
        val binding = HakiActivityCrashHandlerBinding.bind(screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        binding.edbEmail.setText("it crashed on apply")
        binding.btbSubmitError.performClick()
        val details = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertTrue(details, "User feedback: it crashed on apply" in details && "IllegalStateException: theme file missing" in details)
    }
}
