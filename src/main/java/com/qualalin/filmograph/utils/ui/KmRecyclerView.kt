package com.qualalin.filmograph.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that gives its place to an empty view when its list has finished loading with no
 * items. Before loading is marked finished the list shows and the empty view stays hidden.
 */
class KmRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private var emptyView: View? = null
    private var loadingFinished = false

    private val itemObserver = object : AdapterDataObserver() {
        override fun onChanged() = updateEmptyView()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateEmptyView()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateEmptyView()
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        this.adapter?.unregisterAdapterDataObserver(itemObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(itemObserver)
        updateEmptyView()
    }

    fun setEmptyView(view: View) {
        emptyView = view
        updateEmptyView()
    }

    fun setLoadingFinished(finished: Boolean) {
        loadingFinished = finished
        updateEmptyView()
    }

    private fun updateEmptyView() {
        val empty = loadingFinished && (adapter?.itemCount ?: 0) == 0
        emptyView?.isVisible = empty
        isVisible = !empty
    }
}
