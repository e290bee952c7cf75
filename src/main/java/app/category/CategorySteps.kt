package app.category

import com.ct3.data.model.CategoryModel
import com.ct3.data.model.CategoryWithThemes
import com.ct3.data.model.ThemeModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The category load as the coroutine body the fragment launches (the trailing argument is the compiled form's continuation). */
fun CategoryLoadCoroutine(
    loader: CategoryViewModel,
    model: CategoryModel,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { CategoryLoadCoroutine(loader, model).invoke() }

/** Kotlin's named-argument copy of [CategoryUiState]. */
fun CategoryUiState.copy(
    themes: List<ThemeModel> = this.themes as List<ThemeModel>,
    rawThemes: List<ThemeModel> = this.rawThemes as List<ThemeModel>,
    suggestedCategories: List<CategoryWithThemes> = this.suggestedCategories as List<CategoryWithThemes>,
    isLoading: Boolean = this.isLoading,
    error: String? = this.error,
): CategoryUiState = CategoryUiState(themes, rawThemes, suggestedCategories, isLoading, error)
