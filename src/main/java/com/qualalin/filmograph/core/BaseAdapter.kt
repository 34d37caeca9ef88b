/*
 * RecyclerView ListAdapter base in which subclasses supply only createBinding and bindItem.
 * onCreateViewHolder goes through getViewHolder, which wraps the binding in a BaseViewHolder.
 * onBindViewHolder stores the adapter position as a tag on the item's root view, under the
 * R.string.position key, before calling bindItem, so code holding the view can read its position
 * back.
 */
package com.qualalin.filmograph.core

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.qualalin.filmograph.R

abstract class BaseAdapter<T>(callback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseViewHolder<*>>(callback) {

    open fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val binding = createBinding(parent, viewType)
        return BaseViewHolder(binding)
    }

    abstract fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        holder.binding.root.setTag(R.string.position, position)
        bindItem(holder.binding, position)
    }

    protected abstract fun bindItem(binding: ViewDataBinding, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        return getViewHolder(parent, viewType)
    }
}
