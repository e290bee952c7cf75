package com.ct3.base

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import com.ct3.R

/**
 * Base Epoxy model that binds itself through a view binding, the sibling of [BaseEpoxyModel]: the binding
 * is created once per view and kept in the view's tag, so a recycled view reuses it.
 */
abstract class BaseEpoxyBindingModel<VB : ViewBinding>(id: String, @LayoutRes open val layoutRes: Int) :
    EpoxyModel<View>() {
    init {
        id(id)
    }

    override fun getDefaultLayout() = layoutRes

    abstract fun createBinding(view: View): VB

    abstract fun bindModelToView(binding: VB)

    override fun bind(view: View) {
        @Suppress("UNCHECKED_CAST")
        val binding = view.getTag(R.id.epoxy_view_binding) as? VB
            ?: createBinding(view).also { view.setTag(R.id.epoxy_view_binding, it) }
        bindModelToView(binding)
    }
}
