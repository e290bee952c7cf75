package language

import com.airbnb.epoxy.EpoxyController
import com.ct3.screen.language.ItemLanguage
import com.ct3.screen.language.LanguageFragment
import com.ct3.utils.LanguageUtils.LanguageModel

/**
 * Builds the language list: one row per language, a tap picks it (LanguageSelectAction kind 2). The same
 * builder sits among the merged lambdas of ads.admob.ViewActionHandler (kind 24), which the language
 * screen cannot wait for.
 */
class LanguageListModels(
    private val languages: List<LanguageModel>,
    private val fragment: LanguageFragment,
) : (EpoxyController) -> Unit {
    override fun invoke(models: EpoxyController) {
        languages.forEach { models.add(ItemLanguage(it, LanguageSelectAction(fragment, 2))) }
    }
}
