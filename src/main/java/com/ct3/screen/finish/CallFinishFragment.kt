/*
 * Shows the after-call summary from the CallLogModel passed under KEY_CALL_LOG. On binding it
 * resets CallManager, starts a pending update for the phone number on the view model's IO scope,
 * and loads the background. It wires the home button and four action buttons, then fills the
 * duration, call type, start time and avatar from the log. It also starts two collectors, one on
 * the fragment's lifecycleScope and one on the view lifecycle scope. The back press does nothing
 * here.
 */
package com.ct3.screen.finish

import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.callfinish.BaseFragmentNamedFinish
import app.callfinish.CallFinishViewModel
import app.callfinish.FinishAction
import app.callfinish.FinishActionListener
import app.callfinish.FinishPendingUpdate
import app.callfinish.FinishResumedCollector
import app.callfinish.FinishStartedCollector
import app.work.CallManager
import com.bumptech.glide.Glide
import com.ct3.R
import com.ct3.data.model.CallLogModel
import com.ct3.databinding.FragmentFinishBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CallFinishFragment : BaseFragmentNamedFinish<FragmentFinishBinding>() {
    override val _screenName: String get() = "scFinish"
    override fun inflate(inflater: LayoutInflater): FragmentFinishBinding {
        return FragmentFinishBinding.inflate(inflater)
    }

    /**
     * The back press is consumed with no action, so the home button's activity finish is the shown
     * way out.
     */
    override fun onBackPressed(savedInstanceState: Bundle?) = Unit

    val viewModel: CallFinishViewModel by viewModels()

    /**
     * Reads the argument on every call and returns null when there are no arguments or the value
     * is not a CallLogModel.
     */
    fun getCallLog(): CallLogModel? {
        val callLog = arguments?.get("KEY_CALL_LOG") as? CallLogModel
        return callLog
    }

    override fun onBindingCreated(binding: FragmentFinishBinding, savedInstanceState: Bundle?) {
        CallManager.reset()
        val viewModel = viewModel

        // A missing log or number gives an empty string, which skips the update.
        val phoneNumber = getCallLog()?.phoneNumber ?: ""
        if (phoneNumber.isNotEmpty()) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // runCatching keeps a failing update from propagating out of the IO coroutine, and
                // the failure is dropped.
                viewModel.runCatching {
                    FinishPendingUpdate.update(this, phoneNumber)
                }
            }
        }
        this.binding?.ivBg?.let {
            // Glide runs only while the fragment is attached and has a context; the same guard is
            // repeated before each later image load.
            if (isAdded && context != null) {
                Glide.with(this@CallFinishFragment)
                    .load(R.drawable.bg_finishfragment)
                    .into(it)
            }
        }

        this.binding?.run {
            // Back Home
            b_2.setDebouncedClick(ivHome) {
                // Home finishes the whole host activity rather than popping this fragment.
                activity?.finish()
            }

            // Add Contact
            ivAddContact.setOnClickListener(
                FinishActionListener(this@CallFinishFragment, FinishAction.ADD_CONTACT)
            )

            // Voice Call
            ivVoiceCall.setOnClickListener(
                FinishActionListener(this@CallFinishFragment, FinishAction.VOICE_CALL)
            )

            // Video Call
            ivVideoCall.setOnClickListener(
                FinishActionListener(this@CallFinishFragment, FinishAction.VIDEO_CALL)
            )

            // Message
            ivMessage.setOnClickListener(
                FinishActionListener(this@CallFinishFragment, FinishAction.MESSAGE)
            )
        }

        // This collector uses the fragment's lifecycleScope, unlike the one at the end, so it can
        // keep running after the view is destroyed until the fragment itself is.
        lifecycleScope.launch {
            FinishStartedCollector(this@CallFinishFragment).collect()
        }

        // A missing log counts as a duration of 0, which hides the duration text.
        val duration = getCallLog()?.callDuration ?: 0L

        this.binding?.let { finishBinding ->
            // Set Duration View
            if (duration > 0) {
                b_2.visible(finishBinding.tvCallDuration)
                // Splits the seconds into minutes and remainder. For example, 125 gives min 2 and
                // sec 125 − 120 = 5, shown as 02:05. Minutes never roll into hours, so 3725 shows
                // 62:05.
                val min = TimeUnit.SECONDS.toMinutes(duration)
                val sec = duration - TimeUnit.MINUTES.toSeconds(min)
                finishBinding.tvCallDuration.text = String.format("%02d:%02d", min, sec)
            } else {
                b_2.gone(finishBinding.tvCallDuration)
            }

            getCallLog()?.let { callLog ->
                b_2.visible(finishBinding.ivCallType)
                finishBinding.ivCallType.setImageResource(callLog.callTypeIcon)
                b_2.visible(finishBinding.tvCallState)
                finishBinding.tvCallState.setText(callLog.callTypeText)

                // The pattern gives hour and minute, then day, abbreviated month name and
                // four-digit year, using the device locale.
                val sdf: DateFormat = SimpleDateFormat("HH:mm, dd MMM yyyy", Locale.getDefault())
                b_2.visible(finishBinding.tvCallStartTime)
                finishBinding.tvCallStartTime.text = sdf.format(callLog.callStartTime)
            }

            // A saved avatar file that exists wins and ends the block. Otherwise a missing or
            // empty avatar URL shows the bundled contacts drawable, and a non-empty URL is loaded.
            getCallLog()?.themeModel?.run {
                getAvatarSaveFile()?.let {
                    if (it.exists()) {
                        if (isAdded && context != null) {
                            Glide.with(this@CallFinishFragment)
                                .asDrawable()
                                .load(it)
                                .centerCrop()
                                .into(finishBinding.ivAvatar)
                        }
                        // Leaves run whenever the file exists, even if the fragment is detached
                        // and nothing was loaded, so no fallback image is tried.
                        return@run
                    }
                }
                if (this.avatar?.url.isNullOrEmpty()) {
                    if (isAdded && context != null) {
                        Glide.with(this@CallFinishFragment)
                            .load(R.drawable.contacts)
                            .centerCrop()
                            .into(finishBinding.ivAvatar)
                    }
                } else {
                    if (isAdded && context != null) {
                        Glide.with(this@CallFinishFragment)
                            .load(avatar?.url)
                            .centerCrop()
                            .into(finishBinding.ivAvatar)
                    }
                }
            }
        }

        // This collector is cancelled with the view lifecycle, so it stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            FinishResumedCollector(this@CallFinishFragment).collect()
        }
    }
}
