/*
 * Configures a filter search state whose field type is LISTS. On construction it preselects the
 * four list types Trending, Popular, MostWatched and MostCollected as filter fields, and it sets
 * the secondary query to a help text from resources. All constructor arguments except the resource
 * helper pass straight to FilterSearchState.
 */
package app.films.filter

import com.qualalin.filmograph.R
import com.qualalin.filmograph.model.CyroRoType
import com.qualalin.filmograph.model.toFilterField
import com.qualalin.filmograph.model.filter.FilterItem
import com.qualalin.filmograph.model.filter.FilterFieldType
import event.ClickEvent
import filtersearch.FilterSearchState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.ads.ContextResources

class LanguageFilterViewModel(
    filterItem: MutableStateFlow<FilterItem>,
    viewModelScope: CoroutineScope,
    resourceHelper: ContextResources,
    isPurchase: MutableStateFlow<Boolean>,
    clickEvent: ClickEvent
) : FilterSearchState(filterItem, viewModelScope, isPurchase, clickEvent) {

    override val fieldType: FilterFieldType = FilterFieldType.LISTS

    private val listTypes = listOf(
        CyroRoType.Trending,
        CyroRoType.Popular,
        CyroRoType.MostWatched,
        CyroRoType.MostCollected)

    init {
        // The selected fields keep the order of listTypes, since map keeps element order.
        selectedFields.value = listTypes.map { it.toFilterField() }
        secondaryQuery.value = resourceHelper.getString(R.string.no_language_filter_help_text)
    }
}
