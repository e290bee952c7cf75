package language

import com.ct3.databinding.FragmentLanguageBinding
import com.ct3.screen.language.LanguageFragment
import com.ct3.utils.LanguageUtils.LanguageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The language screen's steps; each runs its coroutine body (the Java classes beside this file).

/** Fills the view model's list with every known language, none selected. */
internal suspend fun observeLanguages(fragment: LanguageFragment) =
    coroutineScope(LoadLanguagesCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)

/** Shows the list and colours Save by whether a language is picked. */
internal suspend fun bindLanguages(binding: FragmentLanguageBinding, fragment: LanguageFragment, languages: List<LanguageModel>) =
    (BindLanguagesCoroutine(null, binding, fragment) as suspend (List<LanguageModel>) -> Unit)(languages)

/** Save: shows the save interstitial, then applies the language and moves on. */
internal suspend fun saveLanguages(fragment: LanguageFragment) =
    coroutineScope(SaveLanguageCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)

/** Stores the picked language and applies its locale to the app. */
internal suspend fun applyLanguage(viewModel: LanguageViewModel) =
    coroutineScope(ApplyLanguageCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
