package app.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** A list whose rows are data bindings: subclasses inflate a row's binding and bind it by position. */
abstract class BaseListAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, ItemViewHolder>(diffCallback) {

    abstract fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding

    abstract fun bind(binding: ViewDataBinding, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(createBinding(parent, viewType))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = bind(holder.binding, position)

    companion object {
        /** Items are the same, and unchanged, when they are equal. */
        fun <T : Any> diffCallback() = object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        }
    }
}

class ItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
