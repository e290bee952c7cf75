/*
 * Logs a screen view on each view creation, routes the system back press to onBackPressed, and
 * collects mainVM.internetMonitor.connectionState for the view's lifetime. onResume shows an
 * InternetDialog while the state is SharedInstances.second; the collector dismisses it and calls
 * onInternetReconnected when the state moves from second to first. internetDialog and
 * previousInternetState are shared between those two paths.
 */
package com.ct3.base

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.analytics.EventLogger
import app.dialog.InternetDialog
import kotlinx.coroutines.launch
import player.SharedInstances

abstract class BaseFragmentNamed<VB : ViewBinding> : BaseFragment<VB>() {

    private var internetDialog: InternetDialog? = null
    /**
     * Starts null, so the first emitted state never counts as a reconnect.
     */
    private var previousInternetState: SharedInstances? = null

    abstract val _screenName: String


    open fun onInternetReconnected() {
        // Called when the connection comes back after it was lost
    }


    /**
     * Logging errors are only printed. super runs last, so onBindingCreated sees the back callback
     * and collector already set up.
     */
    open override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            EventLogger.logScreenView(4, _screenName, _screenName)
            EventLogger.logEvent(_screenName, null, Bundle())
        } catch (e: Exception){e.printStackTrace()}

        // Register the back press action
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    onBackPressed()
                }
            }
        )

        // Start observing the internet state


        viewLifecycleOwner.lifecycleScope.launch {
            mainVM.internetMonitor.connectionState.collect { currentState ->
                val previous = previousInternetState
                // Example: emissions second then first trigger this branch; first then first do
                // not.
                if (previous == SharedInstances.second && currentState == SharedInstances.first) {
                    internetDialog?.dismiss()
                    internetDialog = null
                    onInternetReconnected()
                }
                previousInternetState = currentState
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (mainVM.internetMonitor.connectionState.value == SharedInstances.second) {
            context?.let { ctx ->
                if (internetDialog?.isShowing != true) {
                    InternetDialog(ctx).also { internetDialog = it }.show()
                }
            }
        }
    }
}
