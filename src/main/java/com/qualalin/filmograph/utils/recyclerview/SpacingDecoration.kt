/*
 * Turns spacing values into item offsets after pixel conversion, and raises each side to at least
 * a MaterialCardView's elevation. In a grid, inner column edges get half spacing and only the
 * first row gets top spacing. In a vertical list only the first item gets top spacing, and in a
 * horizontal list only the first item gets left spacing. While drawing over, it also applies
 * optional inner padding to each child. equals compares all nine constructor values, and hashCode
 * hashes the same nine.
 */
package com.qualalin.filmograph.utils.recyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import app.util.LiveDataHasher
import app.util.PixelConverter
import kotlin.math.max

open class SpacingDecoration(
    private val left: Int = 0,
    private val right: Int = 0,
    private val top: Int = 0,
    private val bottom: Int = 0,
    private val paddingLeft: Int? = null,
    private val paddingRight: Int? = null,
    private val paddingTop: Int? = null,
    private val paddingBottom: Int? = null,
    private val dimensionConverter: PixelConverter = PixelConverter.ResourcePixels(),
) : CellDecoration {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Views that are not cards count as elevation 0, so max keeps the converted spacing.
        val card = if (view is MaterialCardView) view else null
        val elevation = card?.cardElevation?.toInt() ?: 0
        // For example, a card elevation of 6 and a top that converts to 4 give an offset of 6.
        val top = max(elevation, dimensionConverter.toPixel(view.context, top))
        val bottom = max(elevation, dimensionConverter.toPixel(view.context, bottom))
        val right = max(elevation, dimensionConverter.toPixel(view.context, right))
        val left = max(elevation, dimensionConverter.toPixel(view.context, left))
        // GridLayoutManager extends LinearLayoutManager, so the grid check must come first. Any
        // other layout manager keeps the zero offsets set by super.
        if (parent.layoutManager is GridLayoutManager) {
            val manager = parent.layoutManager as GridLayoutManager
            val column = manager.spanCount
            val position = parent.getChildAdapterPosition(view)
            // Column is the adapter position modulo the span count, which assumes every item spans
            // one column. With spanCount 3, position 4 lands in column 1, an inner column.
            val positionColumn = position % column
            // Outer edges get the full spacing and inner edges get half. Two neighbours with left
            // 16 each give 8, which adds up to a 16 px gap between them.
            outRect.left = if (positionColumn == 0) left else left / 2
            outRect.right = if (positionColumn == column - 1) right else right / 2
            outRect.bottom = bottom
            // Positions below the span count form the first row. Every row has bottom spacing, so
            // top spacing goes only on the first row to avoid doubling.
            outRect.top = if (position < column) top else 0

        } else if (parent.layoutManager is LinearLayoutManager) {
            if ((parent.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.VERTICAL) {
                // Every item has bottom spacing, so only the first item also takes top spacing.
                // This keeps the gaps between items from doubling.
                outRect.set(left, 0, right, bottom)
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = top
                }

            } else if ((parent.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.HORIZONTAL) {
                // Here gaps come from right spacing alone, and only the first item takes left
                // spacing.
                outRect.set(0, top, right, bottom)
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = left
                }
            }

        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, child: View, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, child, state)
        // Runs on every draw pass. For each side, the optional padding is passed to toPixel
        // together with the child's current padding.
        child.setPadding(
            dimensionConverter.toPixel(child.context, paddingLeft, child.paddingLeft),
            dimensionConverter.toPixel(child.context, paddingTop, child.paddingTop),
            dimensionConverter.toPixel(child.context, paddingRight, child.paddingRight),
            dimensionConverter.toPixel(child.context, paddingBottom, child.paddingBottom)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpacingDecoration) return false

        if (left != other.left) return false
        if (right != other.right) return false
        if (top != other.top) return false
        if (bottom != other.bottom) return false
        if (paddingLeft != other.paddingLeft) return false
        if (paddingRight != other.paddingRight) return false
        if (paddingTop != other.paddingTop) return false
        if (paddingBottom != other.paddingBottom) return false
        if (dimensionConverter != other.dimensionConverter) return false

        return true
    }

    override fun hashCode(): Int {
        return LiveDataHasher.hashOf(
            left,
            right,
            top,
            bottom,
            paddingLeft,
            paddingRight,
            paddingTop,
            paddingBottom,
            dimensionConverter
        )
    }
}
