package app.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing values are in dp and converted to pixels on each call; a null argument contributes
 * nothing to that side's choice.
 */
class RecyclerItemDecoration(
        private val baseSpacing: Int? = null,
        private val verticalSpacing: Int? = null,
        private val horizontalSpacing: Int? = null,
        private val topSpacing: Int? = null,
        private val bottomSpacing: Int? = null,
        private val rightSpacing: Int? = null,
        private val leftSpacing: Int? = null
): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        //Specify distance to each side in pixels
        val top = DisplayUtils.dpToPx(
                pickValue(
                        listOfNotNull(
                                baseSpacing,
                                verticalSpacing,
                                topSpacing
                        )
                )
        )
        val bottom = DisplayUtils.dpToPx(
                pickValue(
                        listOfNotNull(
                                baseSpacing,
                                verticalSpacing,
                                bottomSpacing
                        )
                )
        )

        //Specify distance to each side in pixels
        val right = DisplayUtils.dpToPx(
                pickValue(
                        listOfNotNull(
                                baseSpacing,
                                horizontalSpacing,
                                rightSpacing
                        )
                )
        )
        val left = DisplayUtils.dpToPx(
                pickValue(
                        listOfNotNull(
                                baseSpacing,
                                horizontalSpacing,
                                leftSpacing
                        )
                )
        )

        // GridLayoutManager is a subclass of LinearLayoutManager, so its branch must come first or
        // grids would take the linear path.
        when (parent.layoutManager){
            is GridLayoutManager -> {
                //Max number of elements in a row
                val maxCount = (parent.layoutManager as GridLayoutManager).spanCount
                //Current position and column
                val position = parent.getChildAdapterPosition(view)
                // maxCount must be nonzero or % throws; with 3 per row, position 4 sits in column
                // 1.
                val column = position % maxCount
                //Assign horizontal spacing
                outRect.left = if (column != 0) left / 2 else left
                // Only the last column keeps the full right spacing.
                outRect.right = if (column != maxCount - 1) right / 2 else right
                //Assign vertical spacing
                outRect.bottom = bottom
                //In the first row, the top spacing is two times bigger than the vertical spacing
                outRect.top = if (position < maxCount) top * 2 else top
            }
            is LinearLayoutManager -> {
                when ((parent.layoutManager as LinearLayoutManager).orientation) {
                    /**
                     * Vertical LinearLayoutManager, all the items are in the same column.
                     * Aside from the horizontal spacings, the first item also gets a top spacing
                     */
                    LinearLayoutManager.VERTICAL -> {
                        // Each item gets only a bottom offset, so gaps between items are not
                        // doubled; only the first item adds a top.
                        outRect.set(left, 0, right, bottom)
                        if (parent.getChildAdapterPosition(view) == 0) outRect.top = top
                    }
                    /**
                     * Horizontal LinearLayoutManager
                     */
                    LinearLayoutManager.HORIZONTAL -> {
                        // Each item's right offset separates it from the next; only the first item
                        // adds a left.
                        outRect.set(0, top, right, bottom)
                        if (parent.getChildAdapterPosition(view) == 0) outRect.left = left
                    }
                }
            }
        }
    }

    /**
     * The most specific spacing given for a side: its own over the vertical or horizontal one, over
     * the base. None gives 0.
     */
    private fun pickValue(values: List<Int>): Int = values.lastOrNull() ?: 0
}
