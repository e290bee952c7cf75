package items

import android.view.View
import androidx.core.view.isVisible
import com.ct3.R
import com.ct3.base.BaseEpoxyBindingModel
import com.ct3.data.model.ButtonModel
import com.ct3.databinding.ViewButtonBinding

/**
 * A call-button cell of the customize carousel (view_button): the accept and reject animations, looping; the
 * selection mark when [isSelected], the premium badge of a premium button when [showBadge]. A tap hands the
 * button to [onClick].
 */
class ButtonItem(val button: ButtonModel, val isSelected: Boolean, val showBadge: Boolean, val onClick: (ButtonModel) -> Any?) :
    BaseEpoxyBindingModel<ViewButtonBinding>("customize_button_${button.id}_$isSelected", R.layout.view_button) {
    override fun createBinding(view: View) = ViewButtonBinding.bind(view)

    override fun bindModelToView(binding: ViewButtonBinding) {
        binding.ivAccept.setAnimationFromUrl(button.acceptUrl)
        binding.ivCancel.setAnimationFromUrl(button.rejectUrl)
        binding.ivAccept.playAnimation()
        binding.ivCancel.playAnimation()
        binding.ivSelected.isVisible = isSelected
        binding.ivPremium.isVisible = showBadge && button.isPremium
        binding.root.setOnClickListener { onClick(button) }
    }
}
