/*
 * Binds paged CellDescription items into CellViewHolder rows, with CellDiffCallback deciding which
 * items changed. Holders resume their lifecycle when attached, and on detach their lifecycle is
 * destroyed before the cell is unbound.
 */
package com.qualalin.filmograph.utils.recyclerview

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter

class ItemListAdapter(
    private val viewHolderFactory: ViewHolderFactory = ViewHolderFactory
) : PagingDataAdapter<CellDescription, CellViewHolder>(ItemDiffCallback(CellDiffCallback())) {

    private var lifecycleOwner: LifecycleOwner? = null

    override fun onBindViewHolder(holder: CellViewHolder, position: Int) {
        val item = getItem(position)!!
        holder.bind(item.cellModel, item.cell.itemCount, lifecycleOwner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
        return viewHolderFactory.createViewHolder(parent, viewType)
    }

    override fun onViewDetachedFromWindow(holder: CellViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.destroyLifecycle()
        holder.unbindCell()
    }

    override fun onViewAttachedToWindow(holder: CellViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.resumeLifecycle()
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)!!
        // ViewHolderFactory inflates this value as a data-binding layout resource, so maxSize must
        // be a layout id.
        return item.cell.maxSize
    }
}
