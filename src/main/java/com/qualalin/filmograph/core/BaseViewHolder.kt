/*
 * Holder that keeps the data binding and uses its root view as the item view.
 */
package com.qualalin.filmograph.core

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<T : ViewDataBinding>(val binding: T) :
    RecyclerView.ViewHolder(binding.root)
