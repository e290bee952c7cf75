package app.home.items

import android.view.View
import com.ct3.R
import com.ct3.base.BaseEpoxyBindingModel
import com.ct3.data.model.CategoryModel
import com.ct3.databinding.ViewItemCategorySeeMoreBinding

/** A full-width row naming a suggested category; a tap hands the category to [onClickAction] (its detail). */
class CategoryHeaderItem(
    val category: CategoryModel,
    val onClickAction: (CategoryModel) -> Any?,
) : BaseEpoxyBindingModel<ViewItemCategorySeeMoreBinding>("category_header_${category.id}", R.layout.view_item_category_see_more) {

    override fun createBinding(view: View): ViewItemCategorySeeMoreBinding = ViewItemCategorySeeMoreBinding.bind(view)

    override fun bindModelToView(binding: ViewItemCategorySeeMoreBinding) {
        binding.text.text = category.name
        binding.cvSeeAll.setOnClickListener { onClickAction(category) }
    }
}
