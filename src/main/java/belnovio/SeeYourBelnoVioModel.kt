/*
 * Wraps a click callback as a selectable list item. Its cell decoration methods are delegated to
 * the supplied decoration, which defaults to NoDecoration.instance.
 */
package belnovio

import app.util.LiveDataHasher
import com.qualalin.filmograph.utils.recyclerview.CellDecoration
import com.qualalin.filmograph.utils.recyclerview.NoDecoration
import com.qualalin.filmograph.utils.recyclerview.SelectableItem

data class SeeYourBelnoVioModel(
    private val onClick: () -> Unit,
    private val cellDecoration: CellDecoration = NoDecoration.instance
) : SelectableItem, CellDecoration by cellDecoration {
    /**
     * The id is derived from the whole instance, and data-class equality compares both the
     * callback and the decoration.
     */
    override fun getId(): Any? = LiveDataHasher.hashOf(this)

    fun performClick() {
        onClick.invoke()
    }
}
