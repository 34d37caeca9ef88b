/*
 * Builds the network filter on top of FilterSearchState. It reports the NETWORK field type and, at
 * construction, fills the shared flows with every network from NetworkFilters and a title string.
 */
package app.filter.network

import app.ads.ContextResources
import app.core.ResIdsSixth
import app.filter.lookup.NetworkFilters
import com.qualalin.filmograph.model.filter.FilterFieldType
import com.qualalin.filmograph.model.filter.FilterItem
import com.qualalin.filmograph.model.filter.network.toFilterField
import event.ClickEvent
import filtersearch.FilterSearchState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Network filter (shows only): one field per network of NetworkFilters, valued by its Trakt ids.
 */
class NetworkFilter(
    filterItem: MutableStateFlow<FilterItem>,
    viewModelScope: CoroutineScope,
    resourceHelper: ContextResources,
    isPurchase: MutableStateFlow<Boolean>,
    clickEvent: ClickEvent
) : FilterSearchState(filterItem, viewModelScope, isPurchase, clickEvent) {

    override val fieldType: FilterFieldType = FilterFieldType.NETWORK

    init {
        // The fields are mapped in the order of NetworkFilters.networks, one field for each
        // network.
        selectedFields.value = NetworkFilters.networks.map { it.toFilterField() }
        secondaryQuery.value = resourceHelper.getString(ResIdsSixth.networkFilterTitle)
    }
}
