package items

import android.view.View
import androidx.core.view.isVisible
import com.ct3.R
import com.ct3.base.BaseEpoxyBindingModel
import com.ct3.databinding.ItemHeaderTitleBinding

/**
 * A section title (item_header_title): [title], the section's icon when given, and "see all" running
 * [onSeeAll]. The 4-argument constructor is the compiled default-argument form: mask bit 2 = no icon.
 */
class SectionHeaderItem(val title: String, val icon: Int?, val onSeeAll: () -> Any?) :
    BaseEpoxyBindingModel<ItemHeaderTitleBinding>("section_$title", R.layout.item_header_title) {
    constructor(title: String, icon: Int?, onSeeAll: () -> Any?, mask: Int) :
        this(title, if (mask and 2 != 0) null else icon, onSeeAll)

    override fun createBinding(view: View) = ItemHeaderTitleBinding.bind(view)

    override fun bindModelToView(binding: ItemHeaderTitleBinding) {
        binding.tvText.text = title
        binding.ivColorTitle.isVisible = icon != null
        icon?.let { binding.ivColorTitle.setImageResource(it) }
        binding.tvSeeAll.setOnClickListener { onSeeAll() }
    }
}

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
