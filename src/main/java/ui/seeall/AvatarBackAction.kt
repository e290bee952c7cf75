/*
 * Leaves the avatar see-all screen in one of two ways, chosen by mode. Mode 0 defers to the
 * fragment's own back handling. Any other mode navigates to the home destination, either with a
 * result bundle or as a single-top move that removes the see-all screen.
 */
package ui.seeall

import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import com.ct3.R
import com.ct3.screen.seeall.SeeAllAvatarFragment

class AvatarBackAction(
    private val fragment: SeeAllAvatarFragment,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> fragment.onBackPressed()

            else -> {
                // A missing arguments bundle counts as not opened from home.
                val isFromHome = fragment.arguments?.getBoolean("IS_FROM_HOME") ?: false
                if (isFromHome) {
                    // The result key tells home which screen returned; with a null navController
                    // nothing happens.
                    fragment.navController?.navigate(
                        R.id.homeFragment,
                        bundleOf("KEY_RESULT" to "KEY_AVATAR")
                    )
                } else {
                    // single top, pops the see-all screen inclusively
                    fragment.navController?.navigate(
                        R.id.homeFragment,
                        null,
                        NavOptions.Builder()
                            .setLaunchSingleTop(true)
                            .setPopUpTo(R.id.seeAllAvatarFragment, true)
                            .build()
                    )
                }
            }
        }
    }
}
