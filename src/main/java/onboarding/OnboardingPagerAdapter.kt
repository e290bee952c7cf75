package onboarding

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.onboarding.OnboardingAdsFragment
import app.onboarding.OnboardingPageFragment
import app.ui.AppPrefs

/**
 * The onboarding pages: the three intro pages (OnboardingPageFragment with its "index"), and for users
 * without premium a full-screen native ad page (OnboardingAdsFragment) before the last one.
 */
class OnboardingPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val withAdPage = !AppPrefs.INSTANCE.isPremium()

    override fun getItemCount(): Int = if (withAdPage) PAGES + 1 else PAGES

    override fun createFragment(position: Int): Fragment {
        if (withAdPage && position == AD_PAGE) return OnboardingAdsFragment()
        val index = if (withAdPage && position > AD_PAGE) position - 1 else position
        return OnboardingPageFragment().apply { arguments = bundleOf("index" to index) }
    }

    private companion object {
        const val PAGES = 3
        const val AD_PAGE = 2
    }
}
