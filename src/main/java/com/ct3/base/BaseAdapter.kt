/*
 * Keeps the shown items in items and recomputes the row changes on each submitList, using the
 * subclass's item callback. Rows are created through the subclass's binding inflater.
 * onBindViewHolder hands the item, its position, the binding and the row's context to bind.
 */
package com.ct3.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's plain (non-Epoxy) list adapters: a subclass gives the row's binding inflater, binds each item
 * and says how items compare; [submitList] replaces the items and dispatches the changes found by that comparison.
 */
abstract class BaseAdapter : RecyclerView.Adapter<BaseAdapter.BindingHolder>() {
    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    var items: List<Any> = emptyList()
        private set

    abstract fun bind(item: Any, position: Int, binding: ViewBinding, context: Context)

    abstract fun getBindingInflater(): Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding>

    abstract fun getDiffUtil(): DiffUtil.ItemCallback<Any>

    fun submitList(list: List<*>) {
        val old = items
        // Null entries are dropped, so diff positions refer to the filtered list.
        val new = list.filterNotNull()
        val same = getDiffUtil()
        // items is replaced before the updates are dispatched. When RecyclerView is notified,
        // getItemCount and binding already see the new list.
        items = new
        // The diff is computed on the calling thread.
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = same.areItemsTheSame(old[oldPosition], new[newPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                same.areContentsTheSame(old[oldPosition], new[newPosition])
        }).dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    /**
     * attachToParent is false because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(getBindingInflater().invoke(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) =
        bind(items[position], position, holder.binding, holder.itemView.context)
}
