/*
 * Declares per-cell decoration hooks that CellItemDecoration forwards to for items implementing
 * this interface. Every hook defaults to doing nothing, so an implementer overrides only what it
 * needs; onDrawOver also receives the child view, but onDraw does not.
 */
package com.qualalin.filmograph.utils.recyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface CellDecoration {

    fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) = Unit

    fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) = Unit

    fun onDrawOver(canvas: Canvas, parent: RecyclerView, child: View, state: RecyclerView.State) = Unit
}
