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
import app.context.AppContextHolder
import app.home.MainViewModel
import app.ui.ToastUtils
import app.ui.callbacks.ViewActionHandler
import com.ct3.R
import com.ct3.base.BaseDialogFragment
import com.ct3.databinding.DialogRatingBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Rating dialog with a star picker, a feedback field and a submit button.
class RatingDialogFragment(
    private val onRate: (Int, String) -> Unit = { _, _ -> }
) : BaseDialogFragment() {

    private val mainViewModel by activityViewModels<MainViewModel>()

    @JvmField var starAdapter: StarAdapter? = null

    // -1 means no star has been picked yet, and submit can still pass -1 to onRate.
    @JvmField val ratingFlow = MutableStateFlow(-1)
    @JvmField val feedbackFlow = MutableStateFlow("")
    @JvmField var feedbackJob: Job? = null

    override fun inflate(inflater: LayoutInflater) = DialogRatingBinding.inflate(inflater)

    override fun onBindingCreated(viewBinding: ViewBinding) {
        val binding = viewBinding as DialogRatingBinding

        // Create the star adapter once, attach it to rvStars and disable change animations
        if (starAdapter == null) {
            // Position is zero-based, so the first star gives rating 1.
            starAdapter = StarAdapter(ViewActionHandler(this, 5))
        }
        binding.rvStars.adapter = starAdapter
        // Zero change duration stops stars flashing when every change rebinds them all.
        binding.rvStars.itemAnimator?.changeDuration = 0

        binding.etFeedback.addTextChangedListener { s ->
            feedbackFlow.value = s?.toString() ?: ""
        }

        b_2.setDebouncedClick(binding.tvSubmit) {
            // Reads the field directly, so the text is current even without feedbackFlow.
            onRate(ratingFlow.value, binding.etFeedback.text.toString())
            dismiss()
        }

        feedbackJob = lifecycleScope.launch(Dispatchers.IO) {
            feedbackFlow.collect { }
        }
        // The stars follow the rating (RatingStateUpdater), and the intro counts them up to five once;
        // a picked star cancels the intro through feedbackJob, so the pick stays.
        lifecycleScope.launch { CombinedStateCollector(this@RatingDialogFragment).run() }
        feedbackJob = lifecycleScope.launch { with(PollingLoop(this@RatingDialogFragment)) { run() } }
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
        ToastUtils.showToast(AppContextHolder.getApplication(), R.string.rating_success)
    }

    override val layoutWidth: Int? get() = b_2.dpToPx(300.0f).toInt()
    override val layoutHeight: Int? get() = ViewGroup.LayoutParams.WRAP_CONTENT

    /** The rating callback, under the names the star and submit handlers call it by. */
    @JvmField val onRated: (Int, String) -> Unit = onRate
    val onSubmit: (Int, String) -> Unit get() = onRate

    /** The rating and the feedback text, under the names the submit handler reads. */
    val rating: MutableStateFlow<Int> get() = ratingFlow
    val feedback: MutableStateFlow<String> get() = feedbackFlow

    /** Five stars on submit: the store page, then the dialog closes. */
    fun handleTopRating() {
        openStorePage()
        dismissAllowingStateLoss()
    }
}
