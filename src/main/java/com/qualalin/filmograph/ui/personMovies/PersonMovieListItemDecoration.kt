/*
 * Computes grid spacing for a RecyclerView: header items (view type 4) get the same inset on all
 * four sides, and other items get top and bottom spacing plus left and right insets split by
 * column so the gaps between columns come out even. getItemOffsets asks getColumn for an item's
 * column, and getColumn counts from the nearest header above it, so each section after a header
 * starts again at column zero. Nothing is set unless the layout manager is a GridLayoutManager.
 */
package com.qualalin.filmograph.ui.personMovies

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualalin.filmograph.utils.NumberUtils

/**
 * space is in dp; when it is null, spacing falls back to defaults chosen from the span count.
 */
class PersonMovieListItemDecoration @JvmOverloads constructor(private val space: Int? = null) : RecyclerView.ItemDecoration() {

    // Column of an item, counted from the nearest header item (view type 4) above it
    private fun getColumn(parent: RecyclerView, position: Int, spanCount: Int): Int {
        var i = position
        // The walk back starts at the position itself; if no header is found the loop ends with i
        // at -1, so counting starts from the first item.
        do {
            if (parent.adapter?.getItemViewType(i) == 4) {
                break
            }
        } while (--i > -1)
        // Example: header at 4, position 9, spanCount 3 gives (9 - 4 - 1) % 3 = 1, the second
        // column.
        return (position - i - 1) % spanCount
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager !is GridLayoutManager) return
        val mSpan = (parent.layoutManager as GridLayoutManager).spanCount
        // Without an explicit space, grids of 1 or 2 columns get 8 dp and wider grids get 4 dp.
        val mSpace = if (space != null) NumberUtils.dpToPx(space)
        else when (mSpan) {
            1 -> NumberUtils.dpToPx(8)
            2 -> NumberUtils.dpToPx(8)
            3 -> NumberUtils.dpToPx(4)
            else -> NumberUtils.dpToPx(4)
        }
        if (parent.adapter?.getItemViewType(parent.getChildAdapterPosition(view)) == 4) {
            val mSpaceItem = if (space != null) NumberUtils.dpToPx(space)
            else NumberUtils.dpToPx(8)
            outRect.set(mSpaceItem, mSpaceItem, mSpaceItem, mSpaceItem)
        } else {
            val column = getColumn(parent, parent.getChildAdapterPosition(view), mSpan)
            val spaceFloat = mSpace.toFloat()
            val spacePerColumn = 1.0f / mSpan * spaceFloat
            // Example: mSpace 12 px and 3 spans give 4 px per column; column 0 gets left 12 and
            // right 4, column 1 gets 8 and 8, column 2 gets 4 and 12, so each inner gap is 12 px,
            // the same as the outer edges.
            outRect.left = (spaceFloat - column * spacePerColumn).toInt()
            outRect.right = ((column + 1) * spacePerColumn).toInt()
            outRect.top = mSpace
            outRect.bottom = mSpace
        }
    }
}
