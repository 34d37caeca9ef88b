/*
 * Holds a mutable, selectable list cell with a title, slug and selection flag; decoration is
 * delegated and clicks pass the whole model to an optional callback.
 */
package app.movies.selection

import com.qualalin.filmograph.utils.recyclerview.CellDecoration
import com.qualalin.filmograph.utils.recyclerview.NoDecoration
import com.qualalin.filmograph.utils.recyclerview.SelectableItem
import app.util.LiveDataHasher

data class MultiSelectionCellModel(
    override var title: String?,
    override var titleId: Int? = 0,
    var slug: String? = "",
    override var isSelected: Boolean= false,
    var showProBadge: Boolean= false,
    val isFullWidth:Boolean = true,
    private val onItemClick: ((item : MultiSelectionCellModel) -> Unit)? = null,
    private val cellDecoration: CellDecoration =  NoDecoration.instance,
) : SelectableItem, CellDecoration by cellDecoration ,MultiSelectionItem {

    /**
     * Only title feeds the id; the other fields, including isSelected, don't change it.
     */
    override fun getId(): Int? = LiveDataHasher.hashOf(title)

    fun onItemClicked(){
        onItemClick?.invoke(this)
    }

}
