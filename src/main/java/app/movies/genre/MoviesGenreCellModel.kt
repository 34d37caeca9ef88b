/*
 * Wraps a FilterGenre as a selectable cell, delegating decoration to cellDecoration and reporting
 * clicks with that genre to an optional callback.
 */
package app.movies.genre

import com.qualalin.filmograph.model.filter.genre.FilterGenre
import com.qualalin.filmograph.utils.recyclerview.CellDecoration
import com.qualalin.filmograph.utils.recyclerview.NoDecoration
import com.qualalin.filmograph.utils.recyclerview.SelectableItem
import app.util.LiveDataHasher

data class MoviesGenreCellModel(
    val item: FilterGenre,
    private val onItemClick: ((item:FilterGenre) -> Unit)? = null,
    private val cellDecoration: CellDecoration =  NoDecoration.instance,
) : SelectableItem, CellDecoration by cellDecoration {
    /**
     * The id is taken from the whole model, not only the genre.
     */
    override fun getId(): Int = LiveDataHasher.hashOf(this)

    fun onItemClicked(){
        onItemClick?.invoke(item)
    }
}
