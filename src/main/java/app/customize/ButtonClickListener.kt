/*
 * Handles a click on a call button item with the same two-stage flow as the avatar listener, but
 * with the type values swapped. Type 0 is the final stage: it saves the button and opens the theme
 * screen. Any other type shows an interstitial and passes a type-0 copy as its completion
 * callback. The p1 argument is never read.
 */
package app.customize

import ads.AdHelper
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.home.SaveButtonTask
import com.android.haki.ads.base.AdType
import com.ct3.R
import com.ct3.data.model.ButtonModel
import com.ct3.data.model.ThemeModel
import com.ct3.screen.customize.CustomizeFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ButtonClickListener(
    val fragment: CustomizeFragment,
    val button: ButtonModel,
    val type: Int
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (this.type) {
            0 -> {
                // The save coroutine is started on the view model scope with Dispatchers.IO and is
                // not awaited, so it can still be running when navigation happens.
                val mainVM = this.fragment.mainVM
                // Saves the button on the view model's scope
                mainVM.viewModelScope.launch(Dispatchers.IO) { SaveButtonTask(mainVM, button)() }
                val navController = this.fragment.navController
                // With a null nav controller the button is saved but no navigation happens;
                // otherwise the theme screen gets the button under KEY_BUTTON.
                if (navController != null) {
                    navController.navigate(
                        resId = R.id.themeFragment,
                        args = bundleOf(
                            Pair("KEY_BUTTON", this.button),
                            Pair(
                                "theme",
                                ThemeModel.createFakeTheme(),
                            ),
                        ),
                    )
                }
                return
            }

            else -> {
                // Shows an interstitial first, then continues with type 0
                AdHelper.runWithInterstitial(
                    page = "scCustom_BtnCallItem_CLICK",
                    adType = AdType.INTERSTITIAL,
                    onDone = ButtonClickListener(this.fragment, this.button, 0),
                )
                return
            }
        }
    }
}
