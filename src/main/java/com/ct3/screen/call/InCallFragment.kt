/*
 * Shows the in-call screen and, for a live call, attaches a shared media player to a MediaView
 * that it creates in code. The view is made once per fragment instance and added to the binding's
 * container. setupLiveMedia runs on every resume and attaches only when that view exists and the
 * view model's current call is live. onDestroyView reverses this for a live call: it stops the
 * external player, drops it from the manager's active set and clears the view's player references.
 * Back sends the task to the background instead of leaving the screen.
 */
package com.ct3.screen.call

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import app.work.CallManager
import app.incall.InCallBaseFragment
import app.incall.InCallResumedCollector
import app.incall.InCallViewModel
import com.ct3.R
import com.ct3.databinding.FragmentInCallBinding
import com.ct3.screen.MainActivity
import com.ct3.views.MediaView
import kotlinx.coroutines.launch
import player.MediaPlayerManager

class InCallFragment : InCallBaseFragment<FragmentInCallBinding>() {

    /**
     * Set in onBindingCreated; every use checks isInitialized first.
     */
    lateinit var mediaView: MediaView

    val viewModel: InCallViewModel by viewModels()

    fun setupLiveMedia() {
        if (!::mediaView.isInitialized) return

        val value = viewModel.currentCallFlow.value
        // A null current call counts as not live, so nothing is attached.
        if (value?.isLive != true) return

        MediaPlayerManager.attachPlayer(mediaView)
    }

    override fun inflate(inflater: LayoutInflater): FragmentInCallBinding {
        return FragmentInCallBinding.inflate(inflater)
    }

    override fun onBackPressed(bundle: Bundle?) {
        val activity = getActivity()
        // With false, Android moves the task back only if this activity is the root of its task.
        activity?.moveTaskToBack(false)
    }

    override fun onBindingCreated(binding: FragmentInCallBinding, bundle: Bundle?) {
        println("AdCall show InccallFragment")

        if (!::mediaView.isInitialized) {
            val context = requireContext()
            val mediaViewNew = MediaView(context)
            // Gives the code-built view a fixed resource id.
            mediaViewNew.id = R.id.mediaViewPlayer
            binding.mediaViewContainer.addView(mediaViewNew)
            mediaView = mediaViewNew
        }

        // Setup buttons
        binding.rvInCallButton.setItemSpacingDp(24)

        val lifecycle = getViewLifecycleOwner().lifecycle
        // Collection runs on the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        lifecycle.coroutineScope.launch(block = InCallResumedCollector(this, binding, null))

        // Called after the collector is launched, so the collector is already running when the
        // refresh happens.
        CallManager.refresh()
    }

    override fun onDestroyView() {
        if (::mediaView.isInitialized) {
            val value = viewModel.currentCallFlow.value
            // Teardown applies only to a live call, which mirrors the condition in setupLiveMedia.
            if (value != null && value.isLive) {
                val view = mediaView
                val externalExoPlayer = view.externalExoPlayer
                if (externalExoPlayer != null) {
                    externalExoPlayer.stop()
                    MediaPlayerManager.activePlayers.remove(externalExoPlayer)
                }
                view.externalExoPlayer = null
                view.cacheDataSourceFactory = null
                view.playerView.player = null
            }
        }
        // super runs last, so the view's player objects are still reachable during the teardown
        // above.
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val activity = getActivity()
        val mainActivity = if (activity is MainActivity) activity else null
        // Only a MainActivity host gets the lockscreen flag; any other host skips it.
        mainActivity?.setShowOverLockscreen()
        // Runs after super.onResume, so a live call is re-attached on every return to the screen.
        setupLiveMedia()
    }
}
