/*
 * Handles two background-page events, chosen by kind: kind 0 takes a clicked theme and shows an
 * interstitial ad with a ViewActionHandler callback, and any other kind takes the finished ad
 * session and navigates to the customize screen with KEY_RESULT set to KEY_BACKGROUND.
 */
package app.background

import ads.admob.ViewActionHandler
import ads.inline.AdSession
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import ads.AppContextHolder
import com.android.haki.ads.base.AdType
import com.ct3.R
import com.ct3.data.model.ThemeModel
import com.ct3.screen.background.BackgroundFragment

class BackgroundClickHandler(
    private val owner: BackgroundPageFragment,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind 0 receives anything other than a
                // ThemeModel.
                val theme = p1 as ThemeModel
                AppContextHolder.showAd(
                    "scBackground_Item_CLICK", AdType.INTERSTITIAL,
                    ViewActionHandler(8, owner, theme) as (AdSession) -> Unit,
                )
            }

            else -> {
                val status = p1 as AdSession
                // Missing arguments or a missing flag count as false, and the cast assumes the
                // parent fragment is a BackgroundFragment.
                val parent = (owner.parentFragment as BackgroundFragment).arguments
                    ?.getBoolean("OPEN_FROM_CUSTOMIZE") ?: false
                if (parent) {
                    val nav = owner.navController
                    nav?.navigate(
                        R.id.action_backgroundPageFragment_to_customizeFragment,
                        bundleOf("KEY_RESULT" to "KEY_BACKGROUND"),
                        null
                    )
                } else {
                    val nav = owner.navController
                    // When the page was not opened from customize, homeScreen and everything above
                    // it are popped before customize is pushed as single-top.
                    nav?.navigate(
                        R.id.action_backgroundPageFragment_to_customizeFragment,
                        bundleOf("KEY_RESULT" to "KEY_BACKGROUND"),
                        NavOptions.Builder()
                            .setLaunchSingleTop(true)
                            .setPopUpTo(R.id.homeScreen, true)
                            .build()
                    )
                }
            }
        }
        return Unit
    }
}
