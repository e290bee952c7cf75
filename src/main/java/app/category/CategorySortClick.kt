package app.category

import android.view.View
import app.category.sort.CategorySortPopup
import com.ct3.screen.category.CategoryFragment

/**
 * The category screen's filter click (kind 6 of the merged app.addcontact.ViewClickHandler, which
 * is not in the build yet): the sort popup under the icon, the pick going to CategoryClickHandler 0.
 */
class CategorySortClick(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = target as CategoryFragment
        val popup = CategorySortPopup(fragment.requireContext(), fragment.viewLifecycleOwner, CategoryClickHandler(fragment, 0) as (Any?) -> Any?)
        popup.popupWindow.showAsDropDown(v!!)
    }
}
