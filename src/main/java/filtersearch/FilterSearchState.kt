/*
 * Holds the search state for one filter field type and turns a shared FilterItem flow into cell
 * lists for the dialog. The subclass picks fieldType. searchQuery, selectedFields and isPurchase
 * combine with the filter item into combinedItems, which holds the query-matched, clickable rows,
 * while fieldItems lists the fields of that type already in the filter. Clicks write back through
 * filterItem.update, so each derived list re-emits from the one shared flow. The nested flow
 * classes adapt a FilterItem stream by mapping each emission to a visibility flag or to the fields
 * of the state's type.
 */
package filtersearch

import app.core.ThemeResourceIds
import event.ClickEvent
import app.filter.lookup.FilterMatcher
import app.list.ListItemSpec
import app.core.ResIdsThird
import cell.CellLayout
import app.movies.selection.MultiSelectionCellModel
import androidx.lifecycle.asLiveData
import com.qualalin.filmograph.model.filter.FilterField
import com.qualalin.filmograph.model.filter.FilterFieldType
import com.qualalin.filmograph.model.filter.FilterItem
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import com.qualalin.filmograph.utils.recyclerview.SpacingDecoration
import core.result.UiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

abstract class FilterSearchState(
    private val filterItem: MutableStateFlow<FilterItem>,
    private val viewModelScope: CoroutineScope,
    private val isPurchase: MutableStateFlow<Boolean>,
    clickEvent: ClickEvent
) {
    /**
     * Each subclass sets this, and every list here, as well as clearFilter, keeps to fields of
     * this type.
     */
    abstract val fieldType: FilterFieldType
    val selectedFields: MutableStateFlow<List<FilterField>> = MutableStateFlow(emptyList())
    val searchQuery: MutableStateFlow<String> = MutableStateFlow("")
    val secondaryQuery: MutableStateFlow<String> = MutableStateFlow("")
    private val visibleItems = VisibleItemsFlow(filterItem, this).asLiveData()
    private val matchingItems = MatchingItemsFlow(filterItem, this)
    /**
     * This is shared in viewModelScope only while it is collected, and it starts from an empty
     * list.
     */
    val combinedItems: StateFlow<List<CellDescription>> =
        combine(
            searchQuery,
            filterItem,
            selectedFields,
            matchingItems,
            isPurchase
        ) { query, it: FilterItem, selected, _, isPurchase ->
            val searchResult = selected
                .filter { it.type == fieldType }
                .filter { field ->
                    field.name.lowercase()
                        .contains(query, true) || field.value.contains(query, true)
                }
            // Without a purchase, rows of a list type show a pro badge, and a click sends
            // UiEvent.Retry instead of toggling the field in the filter.
            searchResult.map { field ->
                CellDescription(
                    CellLayout(ResIdsThird.item_multi_selection),
                    MultiSelectionCellModel(
                        title = field.name,
                        titleId = field.nameId,
                        slug = field.value,
                        isSelected = it.containsValue(field.type, field.value),
                        showProBadge = !isPurchase && it.isListType(fieldType),
                        onItemClick = {
                            if (isPurchase) filterItem.update { filterItem -> filterItem.toggleField(field) }
                            else clickEvent.send(UiEvent.Retry)
                        },
                        cellDecoration = SpacingDecoration(
                            left = ThemeResourceIds.defaultSpacing,
                            right = ThemeResourceIds.defaultSpacing
                        )
                    )
                )
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Each field of this type in the filter is passed to FilterMatcher.findSameNamedField with the
     * selected list before it becomes a row. Rows are always shown as selected, and a click
     * toggles that field in the shared filter.
     */
    val fieldItems =
        filterItem
            .combine(selectedFields) { item, selected ->
                item
                    .filterByType(fieldType)
                    .map { FilterMatcher.findSameNamedField(it, selected) }
                    .map { field ->
                        CellDescription(
                            ListItemSpec.INSTANCE,
                            MultiSelectionCellModel(
                                title = field.name,
                                titleId = field.nameId,
                                slug = field.value,
                                isSelected = true,
                                onItemClick = { _ -> filterItem.update { it.toggleField(field) } },
                                cellDecoration = SpacingDecoration(
                                    top = ThemeResourceIds.defaultSpacing,
                                    bottom = ThemeResourceIds.defaultSpacing
                                )
                            )
                        )
                    }
            }.asLiveData()

    /**
     * Drops every field of this type from the shared filter, which makes both row lists re-emit.
     */
    fun clearFilter() = filterItem.update { it.removeType(fieldType) }

    class VisibleItemsFlow(
        private val source: Flow<FilterItem>,
        private val state: FilterSearchState
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(VisibleItemsCollector(collector, state))
        }

        class VisibleItemsCollector(
            private val collector: FlowCollector<Boolean>,
            private val state: FilterSearchState
        ) : FlowCollector<FilterItem> {
            /**
             * Emits false when the filter's TRAKT_TYPE request value is one of the keys of this
             * type's notVisibleIn, and true otherwise.
             */
            override suspend fun emit(value: FilterItem) {
                val notVisibleIn =
                    state.fieldType.notVisibleIn.map { it.key }
                val requestValue = value.getRequestValue(FilterFieldType.TRAKT_TYPE)
                collector.emit(!notVisibleIn.contains(requestValue))
            }
        }
    }

    /**
     * Feeds combinedItems by turning each FilterItem into its fields of the state's type, emitted
     * one list per item in order.
     */
    class MatchingItemsFlow(
        private val source: Flow<FilterItem>,
        private val state: FilterSearchState
    ) : Flow<List<FilterField>> {
        override suspend fun collect(collector: FlowCollector<List<FilterField>>) {
            source.collect(MatchingItemsCollector(collector, state))
        }

        class MatchingItemsCollector(
            private val collector: FlowCollector<List<FilterField>>,
            private val state: FilterSearchState
        ) : FlowCollector<FilterItem> {

            override suspend fun emit(value: FilterItem) {
                collector.emit(value.filterByType(state.fieldType))
            }
        }
    }
}
