/*
 * Reacts to ViewPager2 page events in a mode picked by type, and target is cast to a different
 * type in each mode. Mode 1 fans each event out to a list of callbacks in list order. Mode 2 logs
 * a view event for the selected onboarding page and sets the visibility of its controls, indicator
 * and bottom ad, depending on whether the fragment is premium. Modes 0 and 3 call methods on
 * target itself. Events a mode does not handle are ignored, and any type outside 0 to 3 turns
 * every event into a no-op.
 */
package app.viewholder

import E.g_2
import S0.f_2
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.analytics.EventLogger
import com.ct3.R
import com.ct3.databinding.FragmentOnboardingBinding
import com.ct3.screen.onboarding.OnboardingFragment
import java.util.ArrayList
import java.util.ConcurrentModificationException

/**
 * Page change callback whose behaviour is chosen by [type]:
 * 0 notifies [target], 1 dispatches to a list of callbacks held in [target],
 * 2 updates the onboarding screen in [target], 3 forwards scroll offsets to [target].
 */
class OnboardingPageListener(
    val target: Any,
    val type: Int,
) : ViewPager2.OnPageChangeCallback() {

    /**
     * The no-argument form builds mode 1 with an empty list, so dispatch does nothing until
     * callbacks are put into target.
     */
    constructor() : this(ArrayList<ViewPager2.OnPageChangeCallback>(3), 1)

    /**
     * Only modes 1 and 3 react to scrolling; mode 3 passes the offset before the position.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (this.type) {
            1 -> {
                // If a callback adds to or removes from the list during this loop, the iterator
                // throws ConcurrentModificationException. It is rethrown as IllegalStateException
                // with the cause kept, so callbacks must not change the list while dispatch runs.
                try {
                    for (it in (this.target as ArrayList<ViewPager2.OnPageChangeCallback>)) {
                        it.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }
                    return
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }

            3 -> {
                (this.target as g_2).a(positionOffset, position)
                return
            }

            else -> return
        }
    }

    /**
     * Mode 0 calls b(false) on every state change whatever the state is, and mode 3 ignores state
     * changes.
     */
    override fun onPageScrollStateChanged(state: Int) {
        when (this.type) {
            0 -> {
                (this.target as f_2).b(false)
                return
            }

            1 -> {
                // This uses the same fan-out and the same rethrow rule as onPageScrolled.
                try {
                    for (it in (this.target as ArrayList<ViewPager2.OnPageChangeCallback>)) {
                        it.onPageScrollStateChanged(state)
                    }
                    return
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }

            else -> return
        }
    }

    override fun onPageSelected(position: Int) {
        val page = position
        when (this.type) {
            // Mode 0 reacts to a selection exactly as it does to a state change.
            0 -> {
                (this.target as f_2).b(false)
                return
            }

            1 -> {
                try {
                    for (it in (this.target as ArrayList<ViewPager2.OnPageChangeCallback>)) {
                        it.onPageSelected(position)
                    }
                    return
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }

            2 -> {
                // Mode 2 treats position as a zero-based page index, and the branches below expect
                // pages 0 to 3.
                val onboardingFragment = this.target as OnboardingFragment


                // The event name uses a one-based number, so selecting position 0 logs
                // scOnboarding_1_VIEW.
                EventLogger.logScreenView(page = "scOnboarding_${page+1}_VIEW")

                // Non-premium users see the get-started button, arrow, indicator and bottom ad on
                // every page, continue stays hidden, and the ad is loaded again on each selection.
                if (!onboardingFragment.isPremium) {
                    (onboardingFragment.binding as FragmentOnboardingBinding?)?.adsContainerBottom?.let {
                        it.loadAd()
                    }
                    (onboardingFragment.binding as FragmentOnboardingBinding?)?.tvContinue?.visibility =
                        View.GONE
                    val tvGetStart =
                        (onboardingFragment.binding as FragmentOnboardingBinding?)?.tvGetStart
                    if (tvGetStart != null) {
                        tvGetStart.visibility = View.VISIBLE
                        // Position 2 gets the str_send label and every other position gets
                        // r_get_start.
                        tvGetStart.text =
                            onboardingFragment.getString(if (page == 2) R.string.str_send else R.string.r_get_start)
                    }

                    (onboardingFragment.binding as FragmentOnboardingBinding?)?.ivArrow?.visibility =
                        View.VISIBLE
                    (onboardingFragment.binding as FragmentOnboardingBinding?)?.adsContainerBottom?.visibility =
                        View.VISIBLE
                    (onboardingFragment.binding as FragmentOnboardingBinding?)?.indicator?.let {
                        it.visibility = View.VISIBLE
                        val constraintParamIn =
                            it.layoutParams as ConstraintLayout.LayoutParams
                        // -1 is the same value as ConstraintLayout's UNSET, so non-premium pages
                        // match the premium page-3 setting.
                        constraintParamIn.v = -1
                        // Reassigning layoutParams makes the view request a new layout; changing
                        // the field on the object alone would not.
                        it.layoutParams = constraintParamIn
                    }
                } else {
                    // The banner is only loaded on the last page
                    if (page == 3) {
                        (onboardingFragment.binding as FragmentOnboardingBinding?)?.adsContainerBottom?.let {
                            it.loadAd()
                        }
                    }

                    (onboardingFragment.binding as FragmentOnboardingBinding?)?.tvContinue?.visibility =
                        if (page < 2) View.VISIBLE else View.GONE
                    (onboardingFragment.binding as FragmentOnboardingBinding?)?.tvGetStart?.visibility =
                        if (page == 3) View.VISIBLE else View.INVISIBLE
                    (onboardingFragment.binding as FragmentOnboardingBinding?)?.ivArrow?.visibility =
                        if (page == 3) View.VISIBLE else View.INVISIBLE
                    (onboardingFragment.binding as FragmentOnboardingBinding?)?.adsContainerBottom?.visibility =
                        if (page == 3) View.VISIBLE else View.INVISIBLE
                    (onboardingFragment.binding as FragmentOnboardingBinding?)?.indicator?.let {
                        // Premium trace: on pages 0 and 1, continue shows while get-started, arrow
                        // and ad are INVISIBLE and keep their space. On page 2, continue and the
                        // indicator are hidden as well. On page 3, get-started, arrow, ad and
                        // indicator all show.
                        it.visibility = if (page != 2) View.VISIBLE else View.INVISIBLE
                        val constraintParamIn =
                            it.layoutParams as ConstraintLayout.LayoutParams
                        // Any position other than 3 gets 0 here, including any index above 3.
                        if (page == 3) {
                            constraintParamIn.v = ConstraintLayout.LayoutParams.UNSET
                        } else {
                            constraintParamIn.v = 0
                        }
                        it.layoutParams = constraintParamIn
                    }
                }

                return
            }

            else -> return
        }
    }
}
