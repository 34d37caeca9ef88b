/*
 * Builds each CellViewHolder by inflating the view type as a data-binding layout under the parent
 * without attaching it, because RecyclerView adds row views itself.
 */
package com.qualalin.filmograph.utils.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

object ViewHolderFactory {
    fun createViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val dataBinding: ViewDataBinding = DataBindingUtil.inflate(inflater, viewType, parent, false)
        return CellViewHolder(dataBinding)
    }
}
