/*
 * Replaces any existing RecyclerItemDecoration with one built from the given spacing. Indices are
 * walked from the end, so each removal doesn't shift the ones still to be checked.
 */
package app.binding

import androidx.recyclerview.widget.RecyclerView
import app.util.RecyclerItemDecoration

object RecyclerSpacingBindings {
    @JvmStatic
    fun setGridSpacing(recyclerView: RecyclerView, spacing: Int?) {
        for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
            if (recyclerView.getItemDecorationAt(i) is RecyclerItemDecoration) {
                recyclerView.removeItemDecorationAt(i)
            }
        }
        val decoration = RecyclerItemDecoration(spacing)
        recyclerView.addItemDecoration(decoration)
    }
}
