package app.people

import app.util.LiveDataHasher
import com.qualalin.filmograph.model.moviePeople.FilmPeopleItem
import com.qualalin.filmograph.utils.recyclerview.SelectableItem

/**
 * A cast or crew member's cell: the person with their role; a tap hands the person to onClick.
 */
data class FilmPeopleViewModel(
    private val item: FilmPeopleItem?,
    private val onClick: (Any) -> Unit,
) : SelectableItem {
    override fun getId(): Any? = LiveDataHasher.hashOf(item)
    fun getItem(): FilmPeopleItem? = item
    fun onClick() = item?.person?.let(onClick)
}
