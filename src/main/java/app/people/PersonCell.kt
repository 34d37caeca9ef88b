package app.people

import com.qualalin.filmograph.BR
import com.qualalin.filmograph.utils.recyclerview.SizeProvider

/**
 * A cell in the given layout whose binding takes the cell's model as its item: a film's cast or
 * crew member, a row's film or genre, an ad slot.
 */
class PersonCell(private val layoutId: Int) : SizeProvider {
    override fun getItemCount(): Int = BR.item

    override fun getMaxSize(): Int = layoutId
}
