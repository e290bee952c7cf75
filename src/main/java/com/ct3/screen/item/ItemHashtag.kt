/*
 * A list item model for one hashtag chip: it binds the tag name, shows a check mark and swaps
 * stroke and background colours by selection. Taps report the tag together with its selection
 * flag.
 */
package com.ct3.screen.item

import android.support.v4.media.session.b_2
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.ct3.R
import com.ct3.base.BaseEpoxyBindingModel
import com.ct3.data.model.TagModel
import com.ct3.databinding.ItemHomeTagBinding

/**
 * The id joins the name and the selection state, so the tag travel when selected gives
 * travel_true; toggling selection yields a model with a different id.
 */
@Keep
class ItemHashtag(
    val tag: TagModel,
    val isSelected: Boolean = false,
    val onClick: Function2<TagModel, Boolean, Unit>
) : BaseEpoxyBindingModel<ItemHomeTagBinding>(
    id = "${tag.name}_$isSelected",
    layoutRes = R.layout.item_home_tag
) {
    override fun createBinding(view: View): ItemHomeTagBinding = ItemHomeTagBinding.bind(view)

    override fun bindModelToView(binding: ItemHomeTagBinding) {
        with(binding) {
            tvTag.text = tag.name
            ivCheck.isVisible = isSelected
            // A selected chip has a duck_blue stroke on an indigo_two fill, and an unselected one
            // has a brownish_grey stroke on a duck_blue fill.
            root.strokeColor = ResourcesCompat.getColor(
                root.context.resources,
                if (isSelected) R.color.duck_blue else R.color.brownish_grey,
                null
            )
            root.setCardBackgroundColor(
                root.context.resources.getColor(
                    if (isSelected) R.color.indigo_two else R.color.duck_blue,
                    null
                )
            )

            b_2.setDebouncedClick(root) {
                // Passes the selection flag as it was at bind time, which is the state before this
                // tap.
                onClick(tag, isSelected)
            }
        }
    }

    /**
     * Makes the same call as the bound click handler without going through the view.
     */
    companion object {
        /** The chip's tap (ActionDispatcher kind 18): hands on the tag and whether it was on. */
        @JvmStatic
        fun invokeOnClick(item: ItemHashtag) = item.onClick(item.tag, item.isSelected)
    }
}
