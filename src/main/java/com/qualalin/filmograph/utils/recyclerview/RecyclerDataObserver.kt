package com.qualalin.filmograph.utils.recyclerview

import androidx.recyclerview.widget.RecyclerView

class RecyclerDataObserver(
    private val recyclerView: RecyclerView,
    rule: ObserverRule
) : RecyclerView.AdapterDataObserver() {

    override fun d(positionStart: Int, itemCount: Int) {
        super.d(positionStart, itemCount)
        throw NullPointerException()
    }
}
