/*
 * A list item model for one settings row: it shows a title from a string resource and an icon,
 * optionally an arrow and a switch, and runs onClick when the row is tapped. A second constructor
 * lets Java callers leave parameters at their defaults through a bitmask. Bits 1 and 2 of that
 * mask are never read, so prefix and iconRes are always used as passed, while a mask of 12 forces
 * both the arrow and the switch off.
 */
package com.ct3.screen.item

import android.support.v4.media.session.b_2
import android.view.View
import androidx.annotation.Keep
import androidx.core.view.isVisible
import com.ct3.R
import com.ct3.base.BaseEpoxyBindingModel
import com.ct3.databinding.ItemSettingBinding

/**
 * The id encodes every display field; for example, prefix 7, icon 9, arrow on, no switch and a
 * null status give setting_7_9_true_false_null.
 */
@Keep
class ItemSetting(
    val prefix: Int,
    val iconRes: Int,
    val hasArrow: Boolean = false,
    val hasSwitch: Boolean = false,
    val switchStatus: Boolean? = null,
    val onClick: () -> Unit = {}
) : BaseEpoxyBindingModel<ItemSettingBinding>(
    id = "setting_${prefix}_${iconRes}_${hasArrow}_${hasSwitch}_${switchStatus}",
    layoutRes = R.layout.item_setting
) {
    /**
     * The compiled defaults form Java callers use (app.ui ViewActionHandler kind 13): a set bit
     * `1 shl i` of [mask] leaves parameter i at its default; [marker] is unused.
     */
    constructor(
        prefix: Int, iconRes: Int, hasArrow: Boolean, hasSwitch: Boolean, switchStatus: Boolean?,
        onClick: () -> Unit, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        prefix, iconRes,
        hasArrow && (mask and 4) == 0,
        hasSwitch && (mask and 8) == 0,
        if ((mask and 16) != 0) null else switchStatus,
        if ((mask and 32) != 0) ({}) else onClick
    )

    override fun createBinding(view: View): ItemSettingBinding = ItemSettingBinding.bind(view)

    override fun bindModelToView(binding: ItemSettingBinding) {
        with(binding) {
            arrow.isVisible = hasArrow
            viewSwitch.isVisible = hasSwitch
            title.setText(prefix)
            icon.setImageResource(iconRes)
            // A null switchStatus skips setChecked, so the switch keeps whatever checked state it
            // already had.
            switchStatus?.let {
                viewSwitch.setChecked(it)
            }

            // Only the row root gets a click handler in this method; the switch is given none.
            b_2.setDebouncedClick(root) {
                onClick()
            }
        }
    }

    companion object {
        /** The row's tap (ActionDispatcher kind 20). */
        @JvmStatic
        fun invokeOnClick(item: ItemSetting) = item.onClick()
    }
}
