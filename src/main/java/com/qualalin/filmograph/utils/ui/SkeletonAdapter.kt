/*
 * List adapter whose items are plain integers; every row inflates the one layout given to it and
 * binding does nothing, so each row shows only that layout.
 */
package com.qualalin.filmograph.utils.ui

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.BaseListAdapter
import app.coroutine.inflateBinding

internal class SkeletonAdapter(private val layoutId: Int) :
    BaseListAdapter<Int>(BaseListAdapter.diffCallback()) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding = parent.inflateBinding(layoutId)

    override fun bind(binding: ViewDataBinding, position: Int) {}
}
