/*
 * Supplies the state for a type filter with four fixed options, each named from a string resource
 * and valued by a TraktType key. The init block seeds selectedFields and the secondaryQuery label.
 * filteredItems maps every emission of filterItem to four multi-selection cells. Clicking a cell
 * writes back into filterItem, which emits again and rebuilds the cells with fresh selection
 * flags.
 */
package app.filter2

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.ads.ContextResources
import app.core.ResIdsSixth
import app.core.ThemeResourceIds
import event.ClickEvent
import app.core.ResIdsThird
import cell.CellLayout
import app.movies.selection.MultiSelectionCellModel
import com.qualalin.filmograph.model.filter.FilterField
import com.qualalin.filmograph.model.filter.FilterFieldType
import com.qualalin.filmograph.model.filter.FilterItem
import com.qualalin.filmograph.model.filter.traktType.FilterTraktType
import com.qualalin.filmograph.utils.TraktType
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import com.qualalin.filmograph.utils.recyclerview.SpacingDecoration
import filtersearch.FilterSearchState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class TraktTypeFilter constructor(
    filterItem: MutableStateFlow<FilterItem>,
    viewModelScope: CoroutineScope,
    resourceHelper: ContextResources,
    isPurchase: MutableStateFlow<Boolean>,
    clickEvent: ClickEvent
) :
    FilterSearchState(
        filterItem = filterItem,
        viewModelScope = viewModelScope,
        isPurchase = isPurchase,
        clickEvent = clickEvent
    ) {

    /**
     * The same type is stamped on every FilterField built here, so containsValue and
     * addOrUpdateType look up the field under this type.
     */
    override val fieldType: FilterFieldType = FilterFieldType.TRAKT_TYPE

    init {
        // Options go in this order: movie, show, person, episode. The name comes from the resource
        // string and the value from the TraktType key, so display text can vary while the stored
        // value stays the same.
        selectedFields.value = listOf<FilterTraktType>(
            FilterTraktType(resourceHelper.getString(ResIdsSixth.movie), TraktType.Movie.key),
            FilterTraktType(resourceHelper.getString(ResIdsSixth.show), TraktType.Show.key),
            FilterTraktType(resourceHelper.getString(ResIdsSixth.person), TraktType.Person.key),
            FilterTraktType(resourceHelper.getString(ResIdsSixth.episode), TraktType.Episode.key)
        )
            .map { it -> FilterField(name = it.getName(), value = it.getSlug(), type = FilterFieldType.TRAKT_TYPE) }

        // Sets the label shown next to the query to the "type" resource string.
        secondaryQuery.value = resourceHelper.getString(ResIdsSixth.type)
    }

    /**
     * Builds the same four options as init, so adding or removing an option means editing both
     * lists. isSelected is read from the filter value of this emission, so each cell's checked
     * state matches the latest filterItem.
     */
    val filteredItems: LiveData<List<CellDescription>> = filterItem.map { filter ->
        listOf<FilterTraktType>(
            FilterTraktType(resourceHelper.getString(ResIdsSixth.movie), TraktType.Movie.key),
            FilterTraktType(resourceHelper.getString(ResIdsSixth.show), TraktType.Show.key),
            FilterTraktType(resourceHelper.getString(ResIdsSixth.person), TraktType.Person.key),
            FilterTraktType(resourceHelper.getString(ResIdsSixth.episode), TraktType.Episode.key)
        ).map { it -> FilterField(name = it.getName(), value = it.getSlug(), type = FilterFieldType.TRAKT_TYPE) }
            .map { field ->
                CellDescription(
                    cell = CellLayout(ResIdsThird.item_multi_selection),
                    cellModel = MultiSelectionCellModel(
                        title = field.name,
                        slug = field.value,
                        isSelected = filter.containsValue(field.type, field.value),
                        cellDecoration = SpacingDecoration(
                            left = ThemeResourceIds.defaultSpacing,
                            right = ThemeResourceIds.defaultSpacing
                        ),
                        onItemClick = {
                            filterItem.update {
                                // update applies the change to the current value, and the new
                                // value flows back through the map above, redrawing the cells.
                                it.addOrUpdateType(field)
                            }
                        }
                    )
                )
            }
    }.asLiveData()
}
