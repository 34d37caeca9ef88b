package countryfilter

import app.ads.ContextResources
import app.core.ResIdsSixth
import com.qualalin.filmograph.model.filter.FilterField
import com.qualalin.filmograph.model.filter.FilterFieldType
import com.qualalin.filmograph.model.filter.FilterItem
import event.ClickEvent
import filtersearch.FilterSearchState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale

/**
 * Country filter: one field per ISO country, named in the default locale, valued by its two-letter
 * code (sent lowercased as Trakt's `countries`).
 */
class CountryFilter(
    filterItem: MutableStateFlow<FilterItem>,
    viewModelScope: CoroutineScope,
    resourceHelper: ContextResources,
    isPurchase: MutableStateFlow<Boolean>,
    clickEvent: ClickEvent
) : FilterSearchState(filterItem, viewModelScope, isPurchase, clickEvent) {

    override val fieldType: FilterFieldType = FilterFieldType.COUNTRY

    init {
        selectedFields.value = Locale.getISOCountries().map {
            FilterField(name = Locale("", it).displayCountry, value = it, type = fieldType)
        }
        secondaryQuery.value = resourceHelper.getString(ResIdsSixth.countryFilterTitle)
    }
}
