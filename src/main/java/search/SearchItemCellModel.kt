/*
 * Wraps a search result as a selectable list cell: its id is a hash of the model, decoration calls
 * go to the given CellDecoration (none by default), and a click passes the model's item to the
 * optional handler, doing nothing when there is none.
 */
package search

import com.qualalin.filmograph.model.search.BaseSearchModel
import com.qualalin.filmograph.utils.recyclerview.CellDecoration
import com.qualalin.filmograph.utils.recyclerview.NoDecoration
import com.qualalin.filmograph.utils.recyclerview.SelectableItem
import app.util.LiveDataHasher

data class SearchItemCellModel(
    private val searchModel: BaseSearchModel,
    private val onItemClick: ((Any?) -> Unit)? = null,
    private val cellDecoration: CellDecoration = NoDecoration.instance
) : SelectableItem, CellDecoration by cellDecoration {

    override fun getId(): Int? = LiveDataHasher.hashOf(searchModel)

    fun getSearchModel(): BaseSearchModel = searchModel

    fun onClick() {
        onItemClick?.invoke(searchModel.getItem())
    }
}
