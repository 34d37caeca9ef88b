/*
 * Draws a horizontal bar below each visible child except the last, using the given color and
 * thickness. The bar runs between the list's padding, further inset by the optional start and end
 * paddings after pixel conversion. equals and hashCode look only at the color.
 */
package com.qualalin.filmograph.utils.recyclerview

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.PixelConverter

open class DividerDecoration(
    @ColorRes private val color: Int,
    private val thickness: Float,
    private val startPadding: Int? = null,
    private val endPadding: Int? = null,
    private val dimensionConverter: PixelConverter = PixelConverter.ResourcePixels(),
) : CellDecoration {

    /**
     * One Paint is reused for every bar, and its color is set again on each draw.
     */
    private val paint = Paint().apply { isAntiAlias = true }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The left edge is the list's left padding plus the converted start padding; for example,
        // padding 16 plus 8 gives x = 24.
        val startPadding =
            parent.paddingLeft + dimensionConverter.toPixel(parent.context, startPadding)
        val endPadding =
            parent.width - parent.paddingRight - dimensionConverter.toPixel(
                parent.context,
                endPadding
            )

        (0 until parent.childCount - 1).forEach { index ->
            val child = parent.getChildAt(index)
            // The cast relies on RecyclerView children carrying RecyclerView.LayoutParams.
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The bar sits under the child's bottom margin, and thickness is used as raw pixels
            // without conversion. For example, bottom 200, margin 4 and thickness 2 give a rect
            // from 204 to 206.
            val top = (child.bottom + params.bottomMargin).toFloat()
            val bottom = top + thickness
            paint.color = ContextCompat.getColor(parent.context, color)
            c.drawRect(
                startPadding.toFloat(),
                top,
                endPadding.toFloat(),
                bottom,
                paint
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DividerDecoration) return false

        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int = color.hashCode()
}
