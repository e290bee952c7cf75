package app.home.items

import android.view.View
import app.ui.LottieAnimationLoader
import com.ct3.R
import com.ct3.base.BaseEpoxyBindingModel
import com.ct3.data.model.ButtonModel
import com.ct3.databinding.ViewButtonBinding

/**
 * A call-button cell (view_button): the button's accept and reject animations (the bundled ones when
 * its files fail), the premium badge and, when [isSelected], the selection mark. Without [showContent]
 * the cell stays empty. A click hands the button to [onClickAction].
 */
class ButtonItem(
    val item: ButtonModel,
    val isSelected: Boolean,
    val showContent: Boolean,
    val onClickAction: (ButtonModel) -> Any?,
) : BaseEpoxyBindingModel<ViewButtonBinding>("button_${item.id}_$isSelected", R.layout.view_button) {

    override fun createBinding(view: View): ViewButtonBinding = ViewButtonBinding.bind(view)

    override fun bindModelToView(binding: ViewButtonBinding) {
        binding.ivAccept.visibility = if (showContent) View.VISIBLE else View.INVISIBLE
        binding.ivCancel.visibility = if (showContent) View.VISIBLE else View.INVISIBLE
        if (showContent) {
            LottieAnimationLoader.loadAnimationWithBackup(binding.ivAccept, item.acceptUrl, ButtonModel.acceptDefault())
            LottieAnimationLoader.loadAnimationWithBackup(binding.ivCancel, item.rejectUrl, ButtonModel.rejectDefault())
            binding.ivAccept.playAnimation()
            binding.ivCancel.playAnimation()
        }
        binding.ivPremium.visibility = if (item.isPremium) View.VISIBLE else View.GONE
        binding.ivSelected.visibility = if (isSelected) View.VISIBLE else View.GONE
        binding.root.setOnClickListener { onClickAction(item) }
    }
}
