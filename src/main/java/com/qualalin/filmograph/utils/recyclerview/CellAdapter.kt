/*
 * Supplies RecyclerView with CellDescription items through a ListAdapter, diffing them with
 * CellDiffCallback and leaving holder creation to a factory. Binding, attaching and detaching each
 * go through an open method, so a subclass can change one step and still keep the holder lifecycle
 * calls in order: bind starts the holder's lifecycle, attach resumes it, and detach drops it back
 * and unbinds.
 */
package com.qualalin.filmograph.utils.recyclerview

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter

open class CellAdapter(
    private val viewHolderFactory: ViewHolderFactory = ViewHolderFactory
) : ListAdapter<CellDescription, CellViewHolder>(
    ItemDiffCallback(
        CellDiffCallback()
    )
) {
    /**
     * Null until setLifecycleOwner is called. It is handed to every later bind as the holder's
     * parent lifecycle; null leaves holders uncapped by any parent.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
        return viewHolderFactory.createViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: CellViewHolder, position: Int) {
        bindCell(holder, position)
    }

    open fun bindCell(holder: CellViewHolder, position: Int) {
        val cell = getCell(position)
        holder.bind(cell.cellModel, cell.cell.getItemCount(), lifecycleOwner)
    }

    open fun getCell(position: Int): CellDescription = getItem(position)

    override fun onViewAttachedToWindow(holder: CellViewHolder) {
        attachCell(holder)
    }

    open fun attachCell(holder: CellViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Resuming on attach means observers in the binding only reach RESUMED while the row is on
        // screen.
        holder.resumeLifecycle()
    }

    override fun onViewDetachedFromWindow(holder: CellViewHolder) {
        detachCell(holder)
    }

    open fun detachCell(holder: CellViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The lifecycle is lowered to CREATED and the parent observer is removed before the model
        // is told, so no binding observer reacts during unbind.
        holder.destroyLifecycle()
        holder.unbindCell()
    }

    /**
     * Cells with the same max size share a view type and recycled holders, and the factory
     * receives that size as viewType.
     */
    override fun getItemViewType(position: Int): Int = getCell(position).cell.getMaxSize()

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        this.lifecycleOwner = lifecycleOwner
    }

}
