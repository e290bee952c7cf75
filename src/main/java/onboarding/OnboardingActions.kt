package onboarding

import ads.inline.AdSession
import com.ct3.databinding.FragmentOnboardingBinding
import com.ct3.screen.onboarding.OnboardingFragment

/**
 * What the onboarding button does once its interstitial is over (TaskAction's onboarding kind):
 * 0 leaves onboarding for home, 1 moves the pager on by one page.
 */
class OnboardingActions(private val fragment: OnboardingFragment, private val kind: Int) : (AdSession) -> Unit {
    override fun invoke(session: AdSession) {
        if (kind == 0) {
            fragment.finishOnboarding()
        } else {
            // The view may be gone by the time the ad closes; then there is no pager to move.
            val pager = (fragment.getBinding() as? FragmentOnboardingBinding)?.vpOnboarding ?: return
            pager.currentItem = pager.currentItem + 1
        }
    }
}
