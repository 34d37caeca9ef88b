/*
 * A data-binding ViewHolder that is its own LifecycleOwner, so LiveData in the layout follows this
 * row rather than the whole screen. ViewHolderLifeCycleManager moves its registry between states.
 * bind sets the parent lifecycle and then starts; the adapter resumes the holder on attach, and on
 * detach it destroys the holder and then unbinds it.
 */
package com.qualalin.filmograph.utils.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import lifecycle.ViewHolderLifecycleRegistryOwner

class CellViewHolder(private val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root),
    LifecycleOwner,
    ViewHolderLifecycleRegistryOwner {

    override fun getLifecycleRegistry(): LifecycleRegistry {
        return lifecycleRegistry
    }

    /**
     * This must stay declared before lifecycleManager, because the manager's init writes CREATED
     * into this registry through getLifecycleRegistry.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    private var boundCell: SelectableItem? = null

    private val lifecycleManager = ViewHolderLifeCycleManager(this)

    fun bind(cellModel: SelectableItem, position: Int, lifecycleOwner: LifecycleOwner?) {
        boundCell = cellModel
        binding.setVariable(position, cellModel)
        // The holder itself becomes the binding's lifecycle owner, so binding observers run only
        // in the states the manager dispatches.
        binding.setLifecycleOwner(this)
        // The parent is set before start, so start can cap its state against the new parent.
        lifecycleManager.setParentLifecycle(lifecycleOwner?.lifecycle)
        lifecycleManager.start()
        cellModel.onUnselect()
    }

    fun resumeLifecycle() {
        lifecycleManager.resume()
    }

    fun destroyLifecycle() {
        lifecycleManager.destroy()
    }

    /**
     * Calls onSelect on the model from the last bind. boundCell is not cleared here.
     */
    fun unbindCell() {
        boundCell?.onSelect()
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleManager.lifecycle
    }

}
