/*
 * Runs one zero-argument action chosen by kind, with first and second cast to the types that
 * action needs. The branches show an ad unit with a newly prepared request, start or trigger ad
 * loading, submit a rating dialog, forward a star click, and advance or finish onboarding. The
 * rating branch reports feedback to analytics and to a Firebase Realtime Database list. It then
 * either passes a top rating to the dialog or opens an email chooser that carries device details.
 * invoke returns Unit on every path.
 */
package ads

import com.ct3.R
import ads.inline.DispatchFunction as AdCallbacks
import ads.inline.AdSession as AdPlacement
import ads.inline.AdRequest2 as AdRequest
import ads.inline.AdUnit
import ads.AppContextHolder as AdDisplay
import android.app.ActivityManager
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import app.analytics.EventLogger
import kotlinx.coroutines.launch
import app.dialog.RatingDialogFragment
import app.dialog.StarAdapter
import app.dialog.StarModel
import app.ui.callbacks.SuccessListenerAdapter
import com.android.haki.ads.base.AdType
import com.ct3.databinding.DialogRatingBinding
import com.ct3.databinding.FragmentOnboardingBinding
import com.ct3.screen.onboarding.OnboardingFragment
import com.google.firebase.database.FirebaseDatabase
import feedback.FeedbackCallbacks
import feedback.FeedbackListeners
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import onboarding.OnboardingActions
import ads.interceptor.FullscreenActivityCheck as LoadPlacementLambda
import ads.interceptor.AdTrackingInterceptor as PlacementController
import ads.interceptor.TestAdInterceptor as PlacementLoader
import app.ads.ResultUtils as Functions

/**
 * Parameterless action; [kind] selects which of the bundled actions runs on [first] and [second].
 */
class TaskAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val controller = second as AdController
                // A current activity is required here; !! throws if there is none.
                val activity = controller.currentActivity()!!
                val request = AdRequest()
                // onRequest gets the new request before showAd does, so it can adjust that
                // request.
                controller.onRequest.invoke(request)
                val callbacks = AdCallbacks(7)
                Functions.showAd(first as AdUnit, activity, request, callbacks)
            }
            1 -> {
                // The scope is made for this single launch and is not kept, so the load runs on
                // Dispatchers.Default apart from any screen lifecycle.
                CoroutineScope(Dispatchers.Default).launch(
                    block = LoadPlacementLambda(first as PlacementLoader, second as AdPlacement, null) as suspend CoroutineScope.() -> Unit
                )
            }
            2 -> {
                val controller = first as PlacementController
                // The tracker's queued load (its loadQueue): the tracked unit loads its next ad.
                controller.load()
            }
            3 -> {
                val dialog = first as RatingDialogFragment
                val binding = second as DialogRatingBinding
                // onSubmit receives the rating and the raw feedback text before any logging or
                // upload takes place.
                dialog.onSubmit.invoke(dialog.rating.value, binding.etFeedback.text.toString())
                val rating = dialog.rating.value.toLong()
                val feedback = binding.etFeedback.text.toString()
                // Only feedback longer than five characters is logged: "great" (5) is skipped and
                // "great!" (6) is sent, with the rating under page_title and the text under
                // page_location.
                if (feedback.length > 5) {
                    val params = Bundle()
                    params.putLong("page_title", rating)
                    params.putString("page_location", feedback)
                    EventLogger.logEvent("user_feedback", null, params)
                }
                val feedbacks = FirebaseDatabase.getInstance().getReference().child("feedbacks")
                // This check trims whitespace first, so text made only of spaces is not uploaded,
                // even though it can pass the length test above.
                if ((dialog.binding as DialogRatingBinding?)?.etFeedback?.text.toString().trim().length != 0) {
                    val message = (dialog.binding as DialogRatingBinding?)?.etFeedback?.text.toString()
                    // Every push() makes a new child key under feedbacks, so each submission is
                    // stored on its own with its message and the current time in milliseconds.
                    val data = mapOf("message" to message, "timestamp" to System.currentTimeMillis())
                    feedbacks.push().setValue(data)
                        .addOnSuccessListener(SuccessListenerAdapter(FeedbackCallbacks(3), 22))
                        .addOnFailureListener(FeedbackListeners(2))
                        .addOnCompleteListener(FeedbackListeners(3))
                }
                // A rating of exactly 5 goes to handleTopRating. Any lower rating takes the email
                // path, and the dialog is dismissed.
                if (dialog.rating.value == 5) {
                    dialog.handleTopRating()
                } else {
                    val context = dialog.context
                    // With no context attached, no email is offered, but the dialog is still
                    // dismissed.
                    if (context != null) {
                        val text = dialog.feedback.value
                        val intent = Intent("android.intent.action.SENDTO")
                        intent.data = Uri.parse("mailto:")
                        intent.putExtra("android.intent.extra.EMAIL", arrayOf("support@feedback.example"))
                        intent.putExtra("android.intent.extra.SUBJECT", "Feedback to " + context.getString(R.string.app_name))
                        // Screen size and density come from the system resources, not from the
                        // app's own configuration.
                        val buffer = StringBuffer("Extra Info:\n")
                            .append("Model: " + Build.MODEL + "\n")
                            .append(
                                "Screen size: " + Resources.getSystem().displayMetrics.widthPixels +
                                    "x" + Resources.getSystem().displayMetrics.heightPixels + "\n"
                            )
                            .append("Screen density: " + Resources.getSystem().displayMetrics.density + "\n")
                        val manager = context.getSystemService("activity") as ActivityManager
                        val info = ActivityManager.MemoryInfo()
                        manager.getMemoryInfo(info)
                        // Byte counts are divided by 1,073,741,824 and printed with two decimals,
                        // so 4,294,967,296 total bytes shows as 4.00GB.
                        val totalGb = info.totalMem / 1.073741824E9
                        val withTotal = buffer.append("Total MEM: " + String.format("%.2f", totalGb) + "GB\n")
                        val freeGb = info.availMem / 1.073741824E9
                        val body = withTotal.append("Free MEM: " + String.format("%.2f", freeGb) + "GB\n")
                            .append("====================================\n")
                            .toString()
                        // The user's text from dialog.feedback comes after the device block and
                        // its separator line.
                        intent.putExtra("android.intent.extra.TEXT", body + text)
                        context.startActivity(Intent.createChooser(intent, "Send feedback"))
                    }
                    dialog.dismissAllowingStateLoss()
                }
            }
            4 -> {
                val adapter = first as StarAdapter
                val model = second as StarModel
                // Only the clicked model's star count reaches the adapter's callback.
                adapter.onStarClick.invoke(model.stars)
            }
            else -> {
                val fragment = first as OnboardingFragment
                val binding = second as FragmentOnboardingBinding
                // canFinish is checked before the page index. Failing that, page index 2 also
                // shows the interstitial, but with OnboardingActions kind 1 instead of kind 0.
                if (fragment.canFinish) {
                    AdDisplay.show("scOnboarding_GetStart_CLICK", AdType.INTERSTITIAL, OnboardingActions(fragment, 0))
                } else if (binding.vpOnboarding.currentItem == 2) {
                    AdDisplay.show("scOnboarding_GetStart_CLICK", AdType.INTERSTITIAL, OnboardingActions(fragment, 1))
                } else {
                    val vpOnboarding = binding.vpOnboarding
                    // On earlier pages the click only moves the pager one page forward.
                    vpOnboarding.currentItem = vpOnboarding.currentItem + 1
                }
            }
        }
        return Unit
    }
}
