package com.qualalin.filmograph.utils.recyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.getItemForView

/**
 * Forwards decoration calls to the item behind each child view when that item implements
 * CellDecoration; other items get nothing.
 */
class CellItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Super resets outRect to zero first, then the cell writes its own offsets.
        super.getItemOffsets(outRect, view, parent, state)
        (getItemForView(parent, view) as? CellDecoration)
            ?.getItemOffsets(outRect, view, parent, state)
    }

    override fun g(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.g(c, parent, state)
        (0 until parent.childCount).forEach { index ->
            val child: View = parent.getChildAt(index)
            (getItemForView(parent, child) as? CellDecoration)?.onDrawOver(c, parent, child, state)
        }
    }

    override fun i(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.i(c, parent, state)
        (0 until parent.childCount).forEach { index ->
            val child: View = parent.getChildAt(index)
            (getItemForView(parent, child) as? CellDecoration)?.onDraw(c, parent, state)
        }
    }

}
