/*
 * Collects the fragment view model's state into a CategoryStateCollector and suspends until that
 * collection ends or is cancelled.
 */
package app.category

import com.ct3.screen.category.CategoryFragment

class CategoryStateCollector2(
    private val fragment: CategoryFragment
) {
    suspend operator fun invoke() {
        val value = fragment.viewModelLazy.value
        val collector = CategoryStateCollector(fragment)
        value.state.collect(collector)
    }
}
