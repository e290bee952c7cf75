package com.ct3.base

import android.view.View
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyModel

/**
 * Base Epoxy model that binds itself to a View object
 * Use this model when you do not need a ViewHolder/EpoxyHolder when creating views
 */
abstract class BaseEpoxyModel(id: String, @LayoutRes open val layoutRes: Int) : EpoxyModel<View>() {
    /**
     * Every instance carries the given id, which Epoxy uses to match models between builds.
     */
    init {
        id(id)
    }

    override fun getDefaultLayout() = layoutRes

    abstract fun bindModelToView(holder: View)

    override fun bind(view: View) {
        bindModelToView(view)
    }

    override fun unbind(view: View) {
        // No-op
    }
}
