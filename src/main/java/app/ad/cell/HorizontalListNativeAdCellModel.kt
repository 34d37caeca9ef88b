/*
 * Models a list cell whose only state is a CellDecoration: each RecyclerView decoration callback
 * is forwarded to it, and toString, hashCode, equals and getId all derive from it alone. Two
 * instances that hold equal decorations, such as both using the default NoDecoration.instance, are
 * equal and share an id.
 */
package app.ad.cell

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.qualalin.filmograph.utils.recyclerview.CellDecoration
import com.qualalin.filmograph.utils.recyclerview.NoDecoration
import com.qualalin.filmograph.utils.recyclerview.SelectableItem

class HorizontalListNativeAdCellModel(
  private val cellDecoration: CellDecoration = NoDecoration.instance,
) : SelectableItem,
  CellDecoration by cellDecoration {

  /**
   * The id is the decoration's hash, as hashCode() is, so it agrees with equals().
   */
  override fun getId(): Int {
    return cellDecoration.hashCode()
  }

  override fun getItemOffsets(
    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
  ) {
    // Offsets come wholly from the wrapped decoration, so the cell adds no spacing of its own.
    cellDecoration.getItemOffsets(outRect, view, parent, state)
  }

  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    cellDecoration.onDraw(c, parent, state)
  }

  override fun onDrawOver(canvas: Canvas, parent: RecyclerView, child: View, state: RecyclerView.State) {
    cellDecoration.onDrawOver(canvas, parent, child, state)
  }

  override fun toString(): String {
    return "HorizontalListNativeAdCellModel(cellDecoration=$cellDecoration)"
  }

  override fun hashCode(): Int {
    return cellDecoration.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HorizontalListNativeAdCellModel) return false
    // No other state exists, so the decoration alone decides equality.
    if (cellDecoration != other.cellDecoration) return false

    return true
  }
}
