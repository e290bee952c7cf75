/*
 * Handles a click on a button item in the see-all screen in two stages, chosen by mode. Mode 0
 * asks AppContextHolder to show an interstitial and passes a new handler in mode 1 as what runs
 * next. Mode 1 saves the button and opens its preview. The click argument is ignored.
 */
package ui.seeall

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.ct3.R
import com.ct3.data.model.ButtonModel
import com.ct3.screen.seeall.SeeAllButtonFragment
import ads.AppContextHolder
import app.home.SaveButtonTask
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class SeeAllButtonClickHandler(
    private val fragment: SeeAllButtonFragment,
    private val button: ButtonModel,
    private val mode: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                // shows the interstitial, then runs mode 1
                AppContextHolder.showAd(
                    "scButton_ITEM_CLICK",
                    com.android.haki.ads.base.AdType.INTERSTITIAL,
                    SeeAllButtonClickHandler(fragment, button, 1)
                )
            }
            else -> {
                val mainVM = fragment.mainVM
                // The save runs on the view model's scope on the IO dispatcher, so navigation
                // below does not wait for it to finish.
                mainVM.viewModelScope.launch(Dispatchers.IO) { SaveButtonTask(mainVM, button)() }
                // The preview gets the button plus a theme from createFakeTheme; a null
                // navController skips navigation.
                fragment.navController?.navigate(
                    R.id.action_see_all_button_to_buttonPreviewFragment,
                    bundleOf(
                        "KEY_BUTTON" to button,
                        "theme" to com.ct3.data.model.ThemeModel.createFakeTheme()
                    ),
                    null
                )
            }
        }
    }
}
