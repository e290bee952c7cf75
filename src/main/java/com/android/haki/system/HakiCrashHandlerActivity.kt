/*
 * Shows a crash screen styled from the theme attribute haki_crashHandlerActivityStyle, or from
 * HakiCrashHandlerActivityStyle when the current theme leaves that attribute unset. After
 * edge-to-edge inflation it logs a custom event and a standard screen-view event to Firebase
 * Analytics. It then wires the email field to a text watcher and both buttons to
 * CrashReportClickListener. The two buttons are told apart only by the integer passed to that
 * listener.
 */
package com.android.haki.system


import databinding.HakiActivityCrashHandlerBinding

import com.google.firebase.FirebaseApp

import app.ads.config.CrashReportClickListener

import com.android.haki.system.CrashFeedbackWatcher as SearchTextWatcher

import android.graphics.Paint
import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.ct3.R
import com.google.firebase.analytics.FirebaseAnalytics

class HakiCrashHandlerActivity : AppCompatActivity() {
    @JvmField val tag: String = "HakiCrashHandlerActivity"
    @JvmField var message: String = ""

    companion object {
        /** Read where the minifier kept the class initialised; no meaning of its own. */
        @JvmField val initialValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The array holds one attribute, so index 0 in hasValue below refers to it.
        val styledAttributes = theme.obtainStyledAttributes(
            intArrayOf(
                R.attr.haki_crashHandlerActivityStyle
            )
        )

        // Dùng theme mặc định nếu theme hiện tại không khai báo style cho màn hình này
        val hasCustomTheme = styledAttributes.hasValue(0)
        if (!hasCustomTheme) {
            // setTheme runs before the layout is inflated, so the inflated views pick up the
            // fallback style.
            setTheme(R.style.HakiCrashHandlerActivityStyle)
        }

        // The TypedArray is recycled only after its single read.
        styledAttributes.recycle()

        enableEdgeToEdge()

        val binding =
            HakiActivityCrashHandlerBinding.bind(layoutInflater.inflate(R.layout.haki_activity_crash_handler, null, false))
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads the root by the system-bar sizes so content is not drawn under the bars, and
            // leaves the insets unconsumed.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Initialize Firebase
        FirebaseApp.initializeApp(this)

        // The Firebase Analytics Instance.
        FirebaseAnalytics.getInstance(this).logEvent("scCrashHandler", Bundle())

        // This second event uses the standard SCREEN_VIEW name, with both screen name and class
        // set to "scCrashHandler". The event above uses a custom name with an empty bundle.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Setting the Current Screen Event
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "scCrashHandler")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "scCrashHandler")
        }
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // The watcher receives this activity and the value 1.
        binding.edbEmail.addTextChangedListener(SearchTextWatcher(this, 1))
        binding.btbClose.setOnClickListener(CrashReportClickListener(this, 0))
        // The OR keeps the button's existing paint flags and adds underlining.
        binding.btbSubmitError.paintFlags = binding.btbSubmitError.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // This is the same listener class as the close button uses, constructed with 1 instead of
        // 0.
        binding.btbSubmitError.setOnClickListener(CrashReportClickListener(this, 1))
    }
}
