/*
 * Sets up the shared filter-search state for show status: it fixes the field type, preselects
 * every ShowStatus value as a filter field and sets the secondary query to a localized title.
 * viewModelScope, isPurchase and clickEvent go straight to FilterSearchState, and resourceHelper
 * is read only once, in init.
 */
package filter

import com.qualalin.filmograph.model.filter.FilterFieldType
import com.qualalin.filmograph.model.shows.ShowStatus
import com.qualalin.filmograph.model.shows.toFilterField
import com.qualalin.filmograph.model.filter.FilterItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.ads.ContextResources
import app.core.ResIdsSixth
import filtersearch.FilterSearchState
import event.ClickEvent

class ShowStatusFilterItem(
    filterItem: MutableStateFlow<FilterItem>,
    viewModelScope: CoroutineScope,
    resourceHelper: ContextResources,
    isPurchase: MutableStateFlow<Boolean>,
    clickEvent: ClickEvent,
) : FilterSearchState(
    filterItem = filterItem,
    viewModelScope = viewModelScope,
    isPurchase = isPurchase,
    clickEvent = clickEvent
) {
    override val fieldType: FilterFieldType = FilterFieldType.SHOW_STATUS

    init {
        selectedFields.value = ShowStatus.values().map { it.toFilterField() }
        secondaryQuery.value = resourceHelper.getString(ResIdsSixth.showStatusTitle)
    }
}
