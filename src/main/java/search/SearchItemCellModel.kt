package search

import com.qualalin.filmograph.model.search.BaseSearchModel
import com.qualalin.filmograph.utils.recyclerview.CellDecoration
import com.qualalin.filmograph.utils.recyclerview.NoDecoration
import com.qualalin.filmograph.utils.recyclerview.SelectableItem

/**
 * Wraps a search result for a selectable list cell; decoration calls are forwarded to
 * cellDecoration, with none applied by default.
 */
data class SearchItemCellModel(
    private val item: BaseSearchModel,
    private val onItemClick: ((Any?) -> Unit)? = null,
    private val cellDecoration: CellDecoration = NoDecoration
) : SelectableItem, CellDecoration by cellDecoration {

    fun getItem(): BaseSearchModel = item

    /**
     * The callback gets the inner item.item, not the wrapper, and nothing happens when no callback
     * was given.
     */
    fun onClick() {
        onItemClick?.invoke(item.item)
    }
}
