package filter

import com.qualalin.filmograph.model.filter.FilterFieldType
import com.qualalin.filmograph.model.shows.ShowStatus
import com.qualalin.filmograph.model.shows.toShowStatusItem
import app.ads.ContextResources
import app.core.StringIds
import filtersearch.FilterSearchState
import sh.j0_2
import event.ClickEvent
import vh.x_2

class ShowStatusFilterItem(
    filterItem: x_2,
    viewModelScope: j0_2,
    resourceHelper: ContextResources,
    isPurchase: x_2,
    clickEvent: ClickEvent,
) : FilterSearchState(
    filterItem = filterItem,
    scope = viewModelScope,
    isPurchase = isPurchase,
    clickEvent = clickEvent
) {
    override val fieldType: FilterFieldType = FilterFieldType.SHOW_STATUS

    /**
     * Every ShowStatus starts out selected, so until the user narrows it this filter excludes
     * nothing.
     */
    init {
        selectedFields.value = ShowStatus.values().map { it.toShowStatusItem() }
        // The title string fills secondaryQuery as soon as the item is created.
        secondaryQuery.value = resourceHelper.getString(StringIds.show_status_title)
    }
}
