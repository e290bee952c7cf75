/*
 * Handles the language screen's button actions, chosen by actionType: 0 saves the selection, or
 * shows a toast asking for a choice when nothing is selected; any other value navigates back.
 */
package language

import android.content.ContextWrapper
import androidx.lifecycle.lifecycleScope
import com.ct3.R
import com.ct3.screen.language.LanguageFragment
import kotlinx.coroutines.launch
import app.ui.ToastUtils

internal class LanguageFragmentAction(
    private val fragment: LanguageFragment,
    private val actionType: Int
) : () -> Unit {

    override fun invoke() {
        when (actionType) {
            0 -> { // Save the choice, or ask for one when nothing is selected
                val allLanguages = this.fragment.viewModel.value.languageFlow.value
                val hasUpdated = allLanguages.any { it.isSelected }
                if (hasUpdated) {
                    // Launching on the view lifecycle scope cancels the save if the fragment's
                    // view is destroyed first.
                    this.fragment.viewLifecycleOwner.lifecycleScope.launch {
                        saveLanguages(this@LanguageFragmentAction.fragment)
                    }
                } else {
                    val context = this.fragment.context
                    // The context is null once the fragment is detached, and then the toast is
                    // skipped.
                    if (context != null) {
                        ToastUtils.showToast(context as ContextWrapper, R.string.choose_a_language_before_you_continue)
                    }
                }
            }
            else -> { // Go back
                this.fragment.onBackPressed()
            }
        }
    }
}
