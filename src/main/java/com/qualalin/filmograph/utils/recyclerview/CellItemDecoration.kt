/*
 * Installs one RecyclerView decoration that hands offsets and drawing to each item that is itself
 * a CellDecoration, so spacing and dividers travel with the cell data. Each callback looks up the
 * item for a view with getItemForView and skips any item that does not implement the interface.
 */
package com.qualalin.filmograph.utils.recyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.getItemForView

class CellItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base call zeroes outRect, so a cell's decoration always starts from empty offsets.
        super.getItemOffsets(outRect, view, parent, state)
        (parent.getItemForView(view) as? CellDecoration)
            ?.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only attached children are visited, so items scrolled off screen draw nothing.
        super.onDrawOver(c, parent, state)
        (0 until parent.childCount).forEach { index ->
            val child: View = parent.getChildAt(index)
            (parent.getItemForView(child) as? CellDecoration)?.onDrawOver(c, parent, child, state)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The child is not passed on here, so a cell's onDraw has to walk the parent's children
        // itself, as DividerDecoration does.
        super.onDraw(c, parent, state)
        (0 until parent.childCount).forEach { index ->
            val child: View = parent.getChildAt(index)
            (parent.getItemForView(child) as? CellDecoration)?.onDraw(c, parent, state)
        }
    }

}
