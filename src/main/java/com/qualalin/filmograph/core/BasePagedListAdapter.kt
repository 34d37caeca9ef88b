/*
 * PagedListAdapter counterpart of BaseAdapter, with the same create and bind flow and the same
 * position tag on each item's root view. The holder type is RecyclerView.ViewHolder, but
 * onBindViewHolder casts every holder to BaseViewHolder. A subclass that overrides getViewHolder
 * must therefore still return a BaseViewHolder. The companion's nested diff callback compares
 * BaseEntity items by equals.
 */
package com.qualalin.filmograph.core

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualalin.filmograph.R

abstract class BasePagedListAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>) :
    PagedListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        open class BaseDiffCallback : DiffUtil.ItemCallback<BaseEntity>() {

            override fun areItemsTheSame(oldItem: BaseEntity, newItem: BaseEntity) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: BaseEntity, newItem: BaseEntity) =
                oldItem == newItem
        }
    }

    open fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = createBinding(parent, viewType)
        return BaseViewHolder(binding)
    }

    abstract fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<*>).binding.root.setTag(R.string.position, position)
        bindItem(holder.binding, position)
    }

    protected abstract fun bindItem(binding: ViewDataBinding, position: Int)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return getViewHolder(parent, viewType)
    }

    /**
     * Any PagedList is accepted and cast to PagedList of T without a check. A list of another
     * element type fails only later, when its items are used as T.
     */
    fun setList(list: PagedList<*>?) {
        submitList(list as PagedList<T>?)
    }
}
