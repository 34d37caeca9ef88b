/*
 * Diff callback that treats two items as the same, and unchanged, only when equals reports them
 * equal.
 */
package com.qualalin.filmograph.core

import androidx.recyclerview.widget.DiffUtil

open class BaseDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {

        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem


}
