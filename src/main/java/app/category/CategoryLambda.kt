/*
 * Wraps two fragment actions as a no-argument function: kind 0 reads the serialized CATEGORY
 * argument as a CategoryModel, and any other kind navigates back.
 */
package app.category

import com.ct3.data.model.CategoryModel
import com.ct3.screen.category.CategoryFragment

class CategoryLambda(
    private val fragment: CategoryFragment,
    private val kind: Int
) : () -> Any {

    override operator fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireArguments().getSerializable("CATEGORY") as CategoryModel
            else -> fragment.onBackPressed()
        }
    }
}
