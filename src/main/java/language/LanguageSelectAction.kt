/*
 * Reacts to language-screen events chosen by actionType: 0 applies the language in the view model
 * scope; 1 navigates onward; any other value records a tapped list entry as the selection. Type 0
 * attaches a type-1 instance as the job's completion handler, so navigation follows applyLanguage
 * whether it finishes, fails or is cancelled.
 */
package language

import ads.inline.AdSession
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.y_2
import androidx.navigation.NavOptions
import com.android.haki.ads.base.HakiAdView
import com.ct3.R
import com.ct3.databinding.FragmentLanguageBinding
import com.ct3.screen.language.LanguageFragment
import com.ct3.utils.LanguageUtils.LanguageModel
import kotlinx.coroutines.launch
import app.ui.LogUtils

internal class LanguageSelectAction(
    private val fragment: LanguageFragment,
    private val actionType: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (actionType) {
            0 -> { // Apply the language, then leave the screen once done
                val adSession = arg as AdSession?
                val viewModel = this.fragment.viewModel.value
                // invokeOnCompletion hands the type-1 handler the job's failure cause, or null on
                // normal completion.
                viewModel.viewModelScope.launch {
                    applyLanguage(viewModel)
                }.invokeOnCompletion(LanguageSelectAction(this.fragment, 1))
            }
            1 -> { // Continue to onboarding when opened from splash, otherwise go back
                val throwable = arg as Throwable?
                if (this.fragment.arguments?.getBoolean("isFromSplash") == true) {
                    val navController = this.fragment.navController
                    // Popping up to the language fragment inclusively removes it from the back
                    // stack, so going back from onboarding skips this screen; a null controller
                    // skips navigation.
                    navController?.navigate(
                        R.id.showIntroOnboardingFragment,
                        null,
                        NavOptions.Builder()
                            .setPopUpTo(R.id.languageFragment, true)
                            .build()
                    )
                } else {
                    this.fragment.onBackPressed()
                }
            }
            else -> { // A language was chosen from the list
                val language = arg as LanguageModel
                y_2.s("scLanguage_Choose_CLICK", null)
                val viewModel = this.fragment.viewModel.value
                LogUtils.log(viewModel.tag, "updateSelectedLanguage: locale: " + language.language.locale)
                viewModel.locale = language.language.locale
                val languageFlow = viewModel.languageFlow
                // Mark only the chosen language as selected
                languageFlow.value = languageFlow.value.map {
                    // Each entry is compared by nameLocale: tapping the second of three distinct
                    // entries yields false, true, false.
                    it.copy(isSelected = it.language.nameLocale == language.language.nameLocale)
                }
                // The increment comes before the check, so from a starting value of 0, taps one
                // and two reload the ad container and later taps do not.
                this.fragment.selectedIndex++
                if (this.fragment.selectedIndex < 3) {
                    val binding = this.fragment.binding as FragmentLanguageBinding?
                    if (binding != null) {
                        val container = binding.adsContainer
                        if (container != null) {
                            HakiAdView.loadAd(container)
                        }
                    }
                }
            }
        }
    }
}
