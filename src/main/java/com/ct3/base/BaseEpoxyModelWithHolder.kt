package com.ct3.base

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Base Epoxy model that binds itself to a EpoxyHolder object
 * Use this model when you need a ViewHolder when creating views
 */
abstract class BaseEpoxyModelWithHolder<T : EpoxyHolder>(
    id: String,
    @LayoutRes open val layoutRes: Int,
) : EpoxyModelWithHolder<T>() {
    /**
     * Every instance carries the given id, which Epoxy uses to match models between builds.
     */
    init {
        id(id)
    }

    override fun getDefaultLayout() = layoutRes

    @CallSuper
    abstract fun bindModelToView(holder: T)

    override fun bind(holder: T) {
        bindModelToView(holder)
    }
}
