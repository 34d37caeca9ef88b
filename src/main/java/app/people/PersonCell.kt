package app.people

import com.qualalin.filmograph.BR
import com.qualalin.filmograph.utils.recyclerview.SizeProvider

/**
 * The cell of a film's cast or crew member, in the given layout, whose binding takes the
 * FilmPeopleViewModel as its item.
 */
class PersonCell(private val layoutId: Int) : SizeProvider {
    override fun getItemCount(): Int = BR.item

    override fun getMaxSize(): Int = layoutId
}
