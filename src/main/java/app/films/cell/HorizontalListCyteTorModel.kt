package app.films.cell

import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.utils.recyclerview.CellDecoration
import com.qualalin.filmograph.utils.recyclerview.NoDecoration
import com.qualalin.filmograph.utils.recyclerview.SelectableItem

/**
 * Cell model for a film in a horizontal list. All decoration calls are handed to [cellDecoration].
 */
data class HorizontalListCyteTorModel(
    private val item: FilmEntity,
    private val onItemClick: ((FilmEntity) -> Unit)? = null,
    private val cellDecoration: CellDecoration = NoDecoration.instance
) : SelectableItem, CellDecoration by cellDecoration {
    fun getItem() = item
    override fun getId(): Any? = item.fid
    fun clickItem() {
        // Does nothing when no click handler was given; otherwise the handler receives the wrapped
        // film.
        onItemClick?.invoke(item)
    }
}
