/*
 * Passes each language list emitted by the view model to bindLanguages, and collectLatest drops a
 * running bind when a newer list arrives.
 */
package language

import com.ct3.databinding.FragmentLanguageBinding
import com.ct3.screen.language.LanguageFragment
import kotlinx.coroutines.flow.collectLatest

internal class LanguageBindingCollector(
    private val fragment: LanguageFragment,
    private val binding: FragmentLanguageBinding
) {

    suspend fun collect() {
        this.fragment.viewModel.value.languageFlow.collectLatest { languages ->
            bindLanguages(this.binding, this.fragment, languages)
        }
    }
}
