package com.qualalin.filmograph.utils.recyclerview

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import paging.PagingAdapter

class ItemListAdapter(
    private val viewHolderFactory: ViewHolderFactory = ViewHolderFactory
) : PagingAdapter<CellDescription, CellViewHolder>(ItemDiffCallback(CellDiffCallback())) {

    private var lifecycleOwner: LifecycleOwner? = null

    override fun onBindViewHolder(holder: CellViewHolder, position: Int) {
        val item = getItem(position)!!
        holder.bind(item.cellModel, item.cell.variableId, lifecycleOwner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
        return viewHolderFactory.createViewHolder(parent, viewType)
    }

    override fun A(holder: CellViewHolder) {
        super.A(holder)
        holder.destroyLifecycle()
        holder.unbindCell()
    }

    override fun z(holder: CellViewHolder) {
        super.z(holder)
        holder.startLifecycle()
    }

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder passes it to
     * ViewHolderFactory to inflate, and cells with the same layout share recycled holders.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)!!
        return item.cell.layoutId
    }
}
