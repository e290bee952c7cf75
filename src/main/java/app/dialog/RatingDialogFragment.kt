package app.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.EventLogger
import app.core.App1
import app.home.MainViewModel
import app.ui.ToastUtils
import com.ct3.R
import com.ct3.base.BaseDialogFragment
import com.ct3.databinding.DialogRatingBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Rating dialog with a star picker, a feedback field and a submit button.
class RatingDialogFragment(
    private val onRate: (Int, String) -> Unit = { _, _ -> }
) : BaseDialogFragment<DialogRatingBinding>() {

    private val mainViewModel by activityViewModels<MainViewModel>()

    private var starAdapter: StarAdapter? = null

    // -1 means no star has been picked yet, and submit can still pass -1 to onRate.
    private val ratingFlow = MutableStateFlow(-1)
    private val feedbackFlow = MutableStateFlow("")
    private var feedbackJob: Job? = null

    override fun inflate(inflater: LayoutInflater) = DialogRatingBinding.inflate(inflater)

    override fun onBindingCreated(binding: DialogRatingBinding) {

        // Create the star adapter once, attach it to rvStars and disable change animations
        if (starAdapter == null) {
            // Position is zero-based, so the first star gives rating 1.
            starAdapter = StarAdapter { position ->
                val rating = position + 1
                ratingFlow.value = rating
                // Only a 5-star pick opens the store page, and the dialog stays open.
                if (rating == 5) {
                    openStorePage()
                }
            }
        }
        binding.rvStars.adapter = starAdapter
        // Zero change duration stops stars flashing when every change rebinds them all.
        binding.rvStars.itemAnimator?.changeDuration = 0

        binding.etFeedback.addTextChangedListener { s ->
            feedbackFlow.value = s?.toString() ?: ""
        }

        b_2.E(binding.tvSubmit) {
            // Reads the field directly, so the text is current even without feedbackFlow.
            onRate(ratingFlow.value, binding.etFeedback.text.toString())
            dismiss()
        }

        feedbackJob = lifecycleScope.launch(p9.L_2.c) {
            feedbackFlow.collect { }
        }
        // StateFlow skips equal values, so tapping the selected star again does not redraw.
        lifecycleScope.launch {
            ratingFlow.collect {
                starAdapter?.notifyDataSetChanged()
            }
        }
    }

    // Logs the 5-star event, opens the Play Store listing and shows a confirmation toast.
    fun openStorePage() {
        EventLogger.logEvent("scDialogRating_5", null, Bundle())
        // With no context, no store page opens but the toast still shows.
        context?.let {
            it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + it.packageName)))
        }
        ToastUtils.showToast(App1.app, R.string.rating_success)
    }

    override fun getLayoutWidth(): Int = b_2.G(300.0f).toInt()
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
