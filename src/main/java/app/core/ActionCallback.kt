/*
 * Runs one of several unrelated callbacks on a single Function1 type, chosen by the integer kind,
 * and casts the three untyped constructor arguments to whatever that kind expects. Kind 0 holds
 * back a rewarded-ad callback until a shared Deferred completes. Kinds 2 and 3 drive the GDPR
 * consent flow through UserMessagingPlatform and the consent controller. Kind 5 forwards an ad
 * result and then labels empty ads when debug mode is on, and any other kind saves a chosen avatar
 * and navigates away from SeeAllAvatarFragment. The value v is cast per kind as well, so each
 * caller must pass the types its branch casts to.
 */
package app.core

import com.ct3.R
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import ads.admob.ViewActionHandler as ResultCallback
import ads.AdsManager as ConsentController
import ads.ConsentFormListener
import ads.GdprConsent
import ads.GdprStatus
import app.context.AppContextHolder
import app.coroutines.launchSafely
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.listener.ConsentListener
import results.FragmentResultHelper.sendResult as sendFragmentResult
import ads.interceptor.DebugInterceptor as PlacementController
import app.report.reportError
import ads.inline.AdSession
import com.android.haki.ads.base.AdType
import com.android.haki.ads.base.EmptyAd
import com.bumptech.glide.d_2
import com.ct3.data.model.AvatarModel
import com.ct3.data.model.ThemeModel
import com.ct3.screen.seeall.SeeAllAvatarFragment
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

// Shared callback; [kind] selects which behaviour runs on invoke.
class ActionCallback(
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * Every branch casts with as, and a wrong concrete type throws ClassCastException at that
     * cast. A cast to a function type only checks that the value is a Function1, so a mismatched
     * parameter type fails later, at the call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> {
                v as AdSession
                arg1 as Ref.ObjectRef<Deferred<*>>
                // isCompleted is read only once; if the Deferred finishes just after this check,
                // the waiting path still runs and await returns at once.
                val isPremium = arg1.element.isCompleted
                arg2 as (AdSession) -> Unit
                // Only a rewarded session waits, and only while the Deferred is still running; a
                // completed Deferred or any other ad type calls arg2 straight away on the current
                // thread.
                if (!isPremium && v.ad.type() == AdType.REWARDED) {
                    // A new Default scope is created for each wait and is not tied to the
                    // Activity, and nothing here cancels it when the screen finishes.
                    val scope = CoroutineScope(Dispatchers.Default)
                    arg3 as Activity
                    launchSafely(scope) {
                        arg1.element.await()
                        // await resumes on a Default worker, so runOnUiThread moves the callback
                        // back to the main thread.
                        arg3.runOnUiThread { arg2.invoke(v) }
                    }
                } else arg2(v)
            }

            // Kind 1 (a visitor's callback, in types that exist nowhere in the app) stands in
            // ActionCallbackUnbuiltKinds.kt, outside the build.

            2 -> {
                arg1 as GdprConsent
                arg2 as ActionCallback
                arg1.apply {
                    // v is the FormError from the consent step; a non-null error is reported to
                    // arg2 as GdprStatus(false, error) and no form is tried.
                    v as FormError?
                    if (v != null) {
                        log.i("Hiện tại không thể hiển thị form")
                        arg2.invoke(GdprStatus(false, v))
                    } else {
                        log.i("Chuẩn bị hiển thị form")
                        // While isFormShowing is true, later calls report GdprStatus(false, null),
                        // so false with a null error means a form was already up rather than a
                        // failure.
                        if (isFormShowing) {
                            log.i("Form đang được hiển thị, không hiển thị lại")
                            arg2.invoke(GdprStatus(false, null))
                        } else {
                            // The flag is set before loadAndShowConsentFormIfRequired so that a
                            // call arriving while the form loads takes the branch above; this
                            // branch never clears it.
                            isFormShowing = true
                            val activity = arg3 as FragmentActivity
                            // No outcome is reported from this branch; arg2 is handed to
                            // ConsentFormListener together with this consent object and the
                            // activity.
                            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                activity,
                                ConsentFormListener(this, arg2, activity)
                            )
                        }
                    }
                }
            }

            // Kind 3 takes the GdprStatus from the previous step and asks the controller for
            // consent, wrapping the ConsentListener and that status in a ResultCallback of kind 3.
            3 -> {
                v as GdprStatus
                arg1 as ConsentController
                arg1.log.d("Consent requested")
                arg1.requestConsent(
                    arg2 as FragmentActivity,
                    ResultCallback(3, arg3 as ConsentListener, v)
                )
            }

            // Kinds 4 and 6 were library lambdas (contacts-android's name builder, supabase-kt's auth header);
            // they stand in ActionCallbackLibraryKinds.kt, outside the build.

            5 -> {
                v as AdSession
                val context = arg1 as Context?
                if (v.error != null && context != null) {
                    // The toast needs both an error and a context, and it joins them so that an
                    // error E with message M reads "E - M".
                    d_2.toast(context, "${v.error} - ${v.message}")
                }
                (arg2 as (AdSession) -> Unit).invoke(v)
                // arg2 has already run before the debug checks, so the caller's callback fires
                // even when debug mode is off or the labelling below throws.
                val view = v.view
                val controller = arg3 as PlacementController
                val ad = controller.ad
                // Explains on screen why an empty ad was served; debug builds only
                try {
                    // This return leaves invoke, so with debug mode off no label or toast is
                    // produced.
                    if (!DebugConfig.isDebugEnabled()) {
                        Timber.i("Debug mode is disabled")
                        return
                    }
                    val isEmpty = ad is EmptyAd
                    val placement = controller.placement
                    val name = placement.name
                    // The checks below are independent ifs, so each one that matches calls
                    // showDebugLabel again on the same view.
                    if (isEmpty && view != null) {
                        controller.showDebugLabel(view, "${placement.format} - $name - ${placement.description}")
                    }
                    // Each disabled case prefers a label on the view and falls back to a toast
                    // only when there is no view but there is a context; with neither, nothing is
                    // shown.
                    if (ad is EmptyAd.LocalDisabled) {
                        if (view != null) {
                            controller.showDebugLabel(view, "${placement.format} - $name - HakiOS enable: false")
                        } else if (context != null) {
                            d_2.toast(context, "Dev đã tắt Ad!")
                        }
                    }
                    if (ad is EmptyAd.RemoteDisabled) {
                        if (view != null) {
                            controller.showDebugLabel(view, "${placement.format} - $name - Haki_ads_activate: false")
                        } else if (context != null) {
                            d_2.toast(context, "haki_ads_activate đang tắt phiên bản này")
                        }
                    }
                    if (ad is EmptyAd.PlacementDisabled) {
                        if (view != null) {
                            controller.showDebugLabel(view, "${placement.format} - $name - enable: false")
                        } else if (context != null) {
                            d_2.toast(context, "Placement disabled!")
                        }
                    }
                } catch (e: Throwable) {
                    // Any Throwable from the labelling is caught and not rethrown, and its message
                    // is toasted only in debug mode.
                    if (DebugConfig.isDebugEnabled()) {
                        Toast.makeText(AppContextHolder.getContext(), e.message, Toast.LENGTH_SHORT).show()
                    }
                    val message = "runFaulty $controller"
                    // The Bundle stays empty and is passed to formatBundle and to every
                    // EventLogger listener along with the same message.
                    val bundle = Bundle()
                    val logMessage = EventLogger.formatBundle(bundle, message)
                    CrashReporter.getInstance().log(logMessage)
                    Timber.v(logMessage)
                    Timber.e(e, message)
                    // The exception goes to Crashlytics, Timber, each registered listener and
                    // reportError, in that order.
                    CrashReporter.getInstance().recordException(e)
                    for (listener in EventLogger.listeners) {
                        listener.onError(message, e, bundle)
                    }
                    reportError(e)
                }
            }

            else -> {
                // Any kind not matched above, including values with no branch of their own, falls
                // through to this avatar selection.
                arg1 as SeeAllAvatarFragment
                arg2 as AvatarModel
                arg3 as AvatarModel
                val mainVM = arg1.mainVM
                // The save is launched without waiting, so the navigation below goes ahead before
                // it finishes.
                mainVM.viewModelScope.launch(Dispatchers.IO) {
                    mainVM.saveAvatar(arg2)
                }
                // A missing arguments bundle or key counts as false, which makes the result path
                // below the default.
                val isFromHome = arg1.arguments?.getBoolean("IS_FROM_HOME") ?: false
                if (isFromHome) {
                    // From home, the saved avatar arg2 opens the preview together with a theme
                    // from ThemeModel.createFakeTheme.
                    arg1.navController?.navigate(
                        R.id.previewFragment,
                        bundleOf(
                            "KEY_AVATAR" to arg2,
                            "theme" to ThemeModel.createFakeTheme()
                        ),
                        null
                    )
                } else {
                    // Otherwise arg3, not arg2, is sent back as the fragment result under
                    // KEY_AVATAR, and the inclusive popBackStack then removes seeAllAvatarFragment
                    // itself.
                    sendFragmentResult(
                        bundleOf(
                            "KEY_AVATAR" to arg3,
                            "KEY_RESULT" to "KEY_AVATAR"
                        ), arg1, "KEY_AVATAR"
                    )
                    arg1.navController?.popBackStack(R.id.seeAllAvatarFragment, true)
                }
            }
        }
    }
}
