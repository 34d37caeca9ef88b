/*
 * Adapter observer tied to one RecyclerView that reacts to item-range insertions after the base
 * AdapterDataObserver handler has run.
 */
package com.qualalin.filmograph.utils.recyclerview

import androidx.recyclerview.widget.RecyclerView

class RecyclerDataObserver(
    private val recyclerView: RecyclerView,
    rule: Marker
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        throw NullPointerException()
    }
}
