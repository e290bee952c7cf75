package items

import android.view.View
import androidx.core.view.isVisible
import com.ct3.R
import com.ct3.base.BaseEpoxyBindingModel
import com.ct3.databinding.ItemHeaderTitleBinding

/** The list's closing row: an empty strip (item_header_title without text); [onShown] runs when it binds. */
class FooterItem(val onShown: () -> Any?) :
    BaseEpoxyBindingModel<ItemHeaderTitleBinding>("footer", R.layout.item_header_title) {
    override fun createBinding(view: View) = ItemHeaderTitleBinding.bind(view)

    override fun bindModelToView(binding: ItemHeaderTitleBinding) {
        binding.tvText.text = ""
        binding.ivColorTitle.isVisible = false
        binding.tvSeeAll.isVisible = false
        onShown()
    }
}
