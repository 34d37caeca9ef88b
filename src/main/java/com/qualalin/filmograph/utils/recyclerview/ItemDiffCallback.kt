/*
 * Adapts a DiffCallback comparator into a RecyclerView DiffUtil.ItemCallback by forwarding the
 * identity, content and change-payload checks unchanged to the wrapped comparator, which keeps all
 * comparison rules in one place.
 */
package com.qualalin.filmograph.utils.recyclerview

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback<T : Any>(
    private val itemComparator: DiffCallback<T>
) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return itemComparator.areItemsTheSame(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return itemComparator.areContentsTheSame(oldItem, newItem)
    }

    override fun getChangePayload(oldItem: T, newItem: T): Any? {
        return itemComparator.getChangePayload(oldItem, newItem)
    }
}
