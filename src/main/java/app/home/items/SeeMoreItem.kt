package app.home.items

import android.view.View
import com.ct3.R
import com.ct3.base.BaseEpoxyBindingModel
import com.ct3.data.model.CategoryModel
import com.ct3.databinding.ViewItemCategoryItemSeeMoreBinding

/** The "see more" card at the end of a category's carousel; a tap hands [category] to [onSeeMore]. */
class SeeMoreItem(
    val category: CategoryModel,
    val onSeeMore: (CategoryModel) -> Any?,
) : BaseEpoxyBindingModel<ViewItemCategoryItemSeeMoreBinding>("see_more_${category.id}", R.layout.view_item_category_item_see_more) {

    override fun createBinding(view: View): ViewItemCategoryItemSeeMoreBinding = ViewItemCategoryItemSeeMoreBinding.bind(view)

    override fun bindModelToView(binding: ViewItemCategoryItemSeeMoreBinding) {
        binding.cardView.setOnClickListener { onSeeMore(category) }
    }
}
