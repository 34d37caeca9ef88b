/*
 * Builds the list cells for a filter screen from one shared FilterItem state. A restored
 * FilterItem seeds filterState, which is mirrored into filterItemState and handed to eight
 * sub-filter objects. Their selectedFields flows are combined with the state into LiveData cell
 * lists. Clicks on those cells write new FilterItem values back into the state, and the lists are
 * then rebuilt.
 */
package app.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ads.ContextResources
import app.ads.GenreRepository
import app.core.ThemeResourceIds
import app.coroutine.combineNineFlows
import app.coroutine.stateInScope
import app.filter.language.LanguageFilterViewModel
import app.filter.network.NetworkFilter
import app.filter.lookup.FilterMatcher
import app.filter2.TraktTypeFilter
import app.list.ListItemSpec
import app.movies.selection.MultiSelectionCellModel
import app.core.ResIdsThird
import cell.CellLayout
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.model.filter.FilterFieldType
import com.qualalin.filmograph.model.filter.FilterItem
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import com.qualalin.filmograph.utils.recyclerview.SpacingDecoration
import countryfilter.CountryFilter
import filter.ShowStatusFilterItem
import filter.genre.GenreFilterFieldModel
import app.filter.studio.StudioFilterViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

abstract class FilterViewModel(
    private val genresRepo: GenreRepository,
    private val resourceHelper: ContextResources,
    private val savedStateHandle: SavedStateHandle
) :
    LoadingViewModel() {

    /**
     * Only the current value is read, once, when filterState is created; later changes under
     * "filter_item" in the handle do not reach filterState.
     */
    private val savedFilterItem =
        savedStateHandle.getStateFlow("filter_item", FilterItem())
    /**
     * Holds the filter the user is editing; allFieldItems reads it and removes fields from it.
     */
    val filterState = MutableStateFlow(savedFilterItem.value)


    /**
     * Must be declared before the sub-filters below, because Kotlin runs property initializers top
     * to bottom and each sub-filter receives this flow in its constructor. FilterItem() is passed
     * as the starting value.
     */
    val filterItemState = filterState.map { it }.stateInScope(viewModelScope,FilterItem())

    /**
     * Every sub-filter shares this ViewModel's scope, resources and the same filterItemState. All
     * but queryFilter also get the inherited loading and loadingCommands.
     */
    val sortFilter: LanguageFilterViewModel =
        LanguageFilterViewModel(filterItemState, viewModelScope, resourceHelper, loading, loadingCommands)

    /**
     * Takes no loading argument and receives loadingCommands through the clickEvent parameter.
     */
    val queryFilter: GenreFilterFieldModel =
        GenreFilterFieldModel(filterItemState,viewModelScope, resourceHelper, clickEvent= loadingCommands)

    val listFilter: CountryFilter =
        CountryFilter(filterItemState,viewModelScope, resourceHelper, loading, loadingCommands)

   val countryFilter: NetworkFilter =
        NetworkFilter(filterItemState, viewModelScope, resourceHelper, loading, loadingCommands)

    val studioFilter: StudioFilterViewModel =
        StudioFilterViewModel(filterItemState, viewModelScope, resourceHelper, loading, loadingCommands)

    val yearFilter: ShowStatusFilterItem =
        ShowStatusFilterItem(filterItemState, viewModelScope, resourceHelper, loading, loadingCommands)

    val languageFilter: app.films.filter.LanguageFilterViewModel =
        app.films.filter.LanguageFilterViewModel(filterItemState, viewModelScope, resourceHelper, loading, loadingCommands)

   val genreFilter: TraktTypeFilter =
        TraktTypeFilter(filterItemState, viewModelScope, resourceHelper, loading, loadingCommands)

    /**
     * Turns languageFilter's options into multi-selection cells. A cell is marked selected when
     * the current FilterItem holds that option's type and value, and clicking it applies
     * addOrUpdateLists to the state.
     */
    val savedFormFilterFields =
        filterItemState
            .combine(languageFilter.selectedFields) { filterItem, itemLists ->
                itemLists.map { itemList ->
                    CellDescription(
                        cell = CellLayout(ResIdsThird.item_multi_selection),
                        cellModel = MultiSelectionCellModel(
                            title = itemList.name,
                            titleId = itemList.nameId,
                            slug = itemList.value,
                            isSelected = filterItem.containsValue(itemList.type, itemList.value),
                            cellDecoration = SpacingDecoration(
                                left = ThemeResourceIds.defaultSpacing,
                                right = ThemeResourceIds.defaultSpacing
                            ),
                            onItemClick = {
                                filterItemState.update { current ->
                                    current.addOrUpdateLists(
                                        itemList,
                                    )
                                }
                            },
                        )
                    )
                }
            }.asLiveData()

    /**
     * Declared after all sub-filters because it subscribes to their selectedFields when the
     * ViewModel is constructed. The lambda's parameters are matched by position, so ratingItems
     * carries studioFilter's fields. They are passed to resolveFilterField in the same order.
     */
    val allFieldItems: LiveData<List<CellDescription>> = combineNineFlows(
        filterState,
        queryFilter.selectedFields,
        sortFilter.selectedFields,
        listFilter.selectedFields,
        countryFilter.selectedFields,
        studioFilter.selectedFields,
        yearFilter.selectedFields,
        languageFilter.selectedFields,
        genreFilter.selectedFields
    ) { filterItem, queryItems, sortItems, listItems, countryItems, ratingItems, yearItems, languageItems, genreItems ->
        val resolvedList =
            filterItem.filterList.sortedWith { filterItem1, filterItem2 ->
                val a = filterItem2.type == FilterFieldType.QUERY
                // Boolean false sorts before true. If item1 is QUERY and item2 is not, then
                // a=false and b=true, so the result is negative and item1 comes first. QUERY
                // fields therefore lead the list, and sortedWith keeps the original order among
                // the rest.
                val b = filterItem1.type == FilterFieldType.QUERY
                a.compareTo(b)
            }
                .map { filterItem ->
                    FilterMatcher
                        .resolveFilterField(
                            filterItem,
                            queryItems,
                            sortItems,
                            listItems,
                            countryItems,
                            ratingItems,
                            yearItems,
                            languageItems,
                            genreItems,
                            resourceHelper
                        )
                }

        // Every resolved field is shown as already selected. Clicking it toggles that field in
        // filterState, which re-emits and rebuilds this list.
        resolvedList.map { filterField ->
            CellDescription(
                cell = ListItemSpec.INSTANCE,
                cellModel = MultiSelectionCellModel(
                    title = filterField.name,
                    titleId = filterField.nameId,
                    slug = filterField.value,
                    isSelected = true,
                    cellDecoration = SpacingDecoration(left = ThemeResourceIds.defaultSpacing, right = ThemeResourceIds.defaultSpacing),
                    onItemClick = { item ->
                        filterState.update { it.toggleField(filterField) }
                    })
            )
        }
    }.asLiveData()

    /**
     * Returns a LiveData that recomputes on every filterItemState change. The check compares the
     * TRAKT_TYPE request value against the keys in the type's notVisibleIn.
     */
    fun getTypeVisibility(type: FilterFieldType) =
        filterItemState.map { filterItem ->
            val notVisibleInList = type.notVisibleIn.map { it.key }
            when (type) {
                // LISTS needs both a TRAKT_TYPE to be present and its value to be absent from the
                // blocked keys. Every other type only requires the value to be absent.
                FilterFieldType.LISTS ->
                    !notVisibleInList.contains(filterItem.getRequestValue(FilterFieldType.TRAKT_TYPE)) && filterItem.hasType(
                        FilterFieldType.TRAKT_TYPE
                    )
                else ->
                    !(notVisibleInList.contains(filterItem.getRequestValue(FilterFieldType.TRAKT_TYPE)))
            }
        }.asLiveData()
}
