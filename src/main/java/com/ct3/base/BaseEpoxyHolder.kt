package com.ct3.base

import android.view.View
import androidx.annotation.IdRes
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Epoxy holder that keeps its item view and looks up child views lazily.
 */
abstract class BaseEpoxyHolder : EpoxyHolder() {

    /**
     * Assigned in bindView; any delegated view property read before that throws.
     */
    lateinit var root: View

    override fun bindView(itemView: View) {
        root = itemView
    }

    /**
     * Read-only delegate that computes its value on first access and keeps it.
     * EMPTY marks a value that has not been computed yet.
     */
    class LazyField<V> internal constructor(
        private val initializer: (BaseEpoxyHolder, KProperty<*>) -> V,
    ) : ReadOnlyProperty<BaseEpoxyHolder, V> {
        object EMPTY
        /**
         * A private sentinel instead of null, so a computed null is cached too and the initializer
         * runs at most once.
         */
        private var value: Any? = EMPTY

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: BaseEpoxyHolder, property: KProperty<*>): V {
            if (value == EMPTY) {
                value = initializer(thisRef, property)
            }
            return value as V
        }
    }


    /**
     * The lookup runs on first read and its result is kept. It throws if the id is absent from
     * root.
     */
    fun <V : View> findViewById(@IdRes id: Int): ReadOnlyProperty<BaseEpoxyHolder, V?> {
        return LazyField { holder, prop ->
            holder.root.findViewById<V?>(id)
                ?: error("View ID $id for '${prop.name}' not found.")
        }
    }

}
