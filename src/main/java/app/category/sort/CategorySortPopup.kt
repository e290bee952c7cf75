package app.category.sort

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ct3.databinding.PopupFilterBinding
import sorting.SortOrder

/**
 * The category screen's filter popup (popup_filter): newest, popular, random. A pick calls [onSort]
 * and closes the popup; it closes with the owner's view too.
 */
class CategorySortPopup(context: Context, owner: LifecycleOwner, private val onSort: (SortOrder) -> Any?) {
    val binding: PopupFilterBinding = PopupFilterBinding.inflate(LayoutInflater.from(context))
    val popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

    init {
        binding.tvNewest.setOnClickListener { pick(SortOrder.NEWEST) }
        binding.tvPopular.setOnClickListener { pick(SortOrder.POPULAR) }
        binding.tvRandom.setOnClickListener { pick(SortOrder.RANDOM) }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = popupWindow.dismiss()
        })
    }

    /** A sort picked: hands it on and closes the popup. */
    fun onSelected(type: SortOrder) {
        onSort(type)
        popupWindow.dismiss()
    }

    private fun pick(order: SortOrder) = onSelected(order)
}
