/*
 * Supplies the language filter: at construction it fills the selectable fields with one entry per
 * language among the JVM's available locales, then sets the secondary query to a localized label.
 */
package app.filter.language

import app.ads.ContextResources
import app.core.ResIdsSixth
import event.ClickEvent
import com.qualalin.filmograph.model.filter.FilterField
import com.qualalin.filmograph.model.filter.FilterFieldType
import com.qualalin.filmograph.model.filter.FilterItem
import filtersearch.FilterSearchState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale

class LanguageFilterViewModel(
    filterItem: MutableStateFlow<FilterItem>,
    viewModelScope: CoroutineScope,
    resourceHelper: ContextResources,
    isPurchase: MutableStateFlow<Boolean>,
    clickEvent: ClickEvent
) : FilterSearchState(filterItem, viewModelScope, isPurchase, clickEvent) {

    override val fieldType: FilterFieldType
        get() = FilterFieldType.LANGUAGE

    init {
        // Keying on the bare language code folds regional variants together, so en_US and en_GB
        // both map to "en" and yield a single field; groupBy keeps first-seen order.
        selectedFields.value = Locale.getAvailableLocales()
            .groupBy { Locale.forLanguageTag(it.language) }  // one entry per language
            .map {
                // The name is the language's display form in the default locale, for example
                // "German" for the value "de".
                FilterField(
                    name = it.key.displayLanguage,
                    value = it.key.language,
                    type = fieldType
                )
            }

        secondaryQuery.value = resourceHelper.getString(ResIdsSixth.language)
    }
}
