/*
 * Maps a child view of a RecyclerView back to the SelectableItem model behind it, and strips all
 * item decorations from a list.
 */
package app.coroutine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qualalin.filmograph.utils.recyclerview.CellAdapter
import com.qualalin.filmograph.utils.recyclerview.SelectableItem

fun RecyclerView.getItemForView(view: View): SelectableItem? {
    val position = getChildAdapterPosition(view)
    val currentAdapter = this.adapter

    // Returns null when the adapter is not a CellAdapter or the view has no adapter position
    // (NO_POSITION).
    if (currentAdapter is CellAdapter && position != RecyclerView.NO_POSITION) {
        return currentAdapter.getCell(position).cellModel
    }

    return null
}

fun RecyclerView.removeAllItemDecorations() {
    if (itemDecorationCount.isPositive()) {
        // Remove from the end so the remaining indices stay valid
        for (i in itemDecorationCount - 1 downTo 0) {
            removeItemDecorationAt(i)
        }
    }
}
