package com.qualalin.filmograph.ui.genericSort

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.ResIdsThird
import app.databinding.GenericSortBinding
import com.qualalin.filmograph.model.GenericSortModel

/**
 * Rows of the sort sheet: a tap on a row selects it (one row at a time), the two sub-sort cards
 * of the selected row pick ascending or descending.
 */
class GenericSortAdapter : ListAdapter<GenericSortModel, GenericSortAdapter.SortViewHolder>(
    object : DiffUtil.ItemCallback<GenericSortModel>() {
        override fun areItemsTheSame(oldItem: GenericSortModel, newItem: GenericSortModel) = oldItem.key == newItem.key
        override fun areContentsTheSame(oldItem: GenericSortModel, newItem: GenericSortModel) = oldItem == newItem
    }
) {
    class SortViewHolder(val binding: GenericSortBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SortViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), ResIdsThird.item_generic_sort, parent, false)
    )

    override fun onBindViewHolder(holder: SortViewHolder, position: Int) {
        val model = getItem(position)
        holder.binding.setModel(model)
        holder.binding.root.setOnClickListener { select(model) }
        holder.binding.firstCard.setOnClickListener { model.isAsc.set(true) }
        holder.binding.secondCard.setOnClickListener { model.isAsc.set(false) }
        holder.binding.executePendingBindings()
    }

    private fun select(model: GenericSortModel) {
        currentList.forEach { it.isSelected.set(it.key == model.key) }
    }

    /** Marks the row with the given sort's key as selected, in the given direction. */
    fun selectSort(sort: GenericSortModel?) {
        sort ?: return
        select(sort)
        currentList.firstOrNull { it.key == sort.key }?.isAsc?.set(sort.isAsc.get())
    }

    /** The selected row, the sort the sheet hands back to the list. */
    fun getFilteredSortModels(): GenericSortModel? = currentList.firstOrNull { it.isSelected.get() == true }
}
