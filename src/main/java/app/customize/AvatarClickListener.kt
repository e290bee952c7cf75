/*
 * Handles a click on an avatar in the customize screen in two stages chosen by type. Type 0 runs
 * an interstitial through AdHelper and passes a new listener with type 1 as its completion
 * callback. Any other type saves the avatar in the background and opens the theme screen with it.
 * The argument p1 is never read.
 */
package app.customize

import ads.AdHelper
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.home.SaveAvatarTask
import com.android.haki.ads.base.AdType
import com.ct3.R
import com.ct3.data.model.AvatarModel
import com.ct3.data.model.ThemeModel
import com.ct3.screen.customize.CustomizeFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Only type 0 is the ad stage, so every other value, not just 1, acts as the final stage.
 */
class AvatarClickListener(
    val fragment: CustomizeFragment,
    val avatar: AvatarModel,
    val type: Int
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (this.type) {
            0 -> {
                // Shows an interstitial first, then continues with type 1
                AdHelper.runWithInterstitial(
                    page = "scCustom_Avatar_CLICK",
                    adType = AdType.INTERSTITIAL,
                    onDone = AvatarClickListener(this.fragment, this.avatar, 1),
                )
                return
            }

            else -> {
                // The save is launched on Dispatchers.IO and not awaited, so the navigation below
                // does not wait for it to finish.
                val mainVM = this.fragment.mainVM
                // Saves the avatar on the view model's scope
                mainVM.viewModelScope.launch(Dispatchers.IO) { SaveAvatarTask(mainVM, avatar)() }
                val navController = this.fragment.navController
                // With no nav controller the save still runs, but the screen stays where it is.
                if (navController != null) {
                    navController.navigate(
                        resId = R.id.themeFragment,
                        args = bundleOf(
                            Pair("KEY_AVATAR", this.avatar),
                            Pair(
                                "theme",
                                ThemeModel.createFakeTheme(),
                            ),
                        ),
                    )
                }
                return
            }
        }
    }
}
