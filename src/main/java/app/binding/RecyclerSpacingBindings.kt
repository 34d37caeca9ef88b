package app.binding

import androidx.recyclerview.widget.RecyclerView
import app.util.RecyclerItemDecoration

object RecyclerSpacingBindings {
    @JvmStatic
    fun setGridSpacing(recyclerView: RecyclerView, spacing: Int?) {
        val decoration = RecyclerItemDecoration(spacing)
        // Spacing may be null; it is passed straight to the decoration.
        recyclerView.addItemDecoration(decoration)
    }
}
