/*
 * Configures the shared filter-search state for genre filtering. On construction it lists every
 * known genre as a selectable FilterField carrying its slug and display-name resource. It also
 * sets the secondary query text to the genre filter title.
 */
package filter.genre

import com.qualalin.filmograph.model.filter.FilterField
import com.qualalin.filmograph.model.filter.FilterFieldType
import com.qualalin.filmograph.model.filter.FilterItem
import event.ClickEvent
import filtersearch.FilterSearchState
import app.ads.ContextResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.filter.lookup.GenreFilters
import app.core.ResIdsSixth

class GenreFilterFieldModel(
    filterItem: MutableStateFlow<FilterItem>,
    viewModelScope: CoroutineScope,
    resourceHelper: ContextResources,
    isPurchase: MutableStateFlow<Boolean> = MutableStateFlow(true),
    clickEvent: ClickEvent
) : FilterSearchState(
    filterItem,
    viewModelScope,
    isPurchase,
    clickEvent
) {
    override val fieldType: FilterFieldType = FilterFieldType.GENRE

    init {
        // Each genre's slug serves both as the field value and as the key for looking up its name
        // resource.
        selectedFields.value = GenreFilters.genres.map { genre ->
            FilterField(
                name = genre.name,
                nameId = GenreFilters.getGenreNameRes(genre.slug),
                value = genre.slug,
                type = fieldType
            )
        }
        // The title is resolved once at construction, so it does not follow a locale change made
        // later.
        secondaryQuery.value = resourceHelper.getString(ResIdsSixth.genreFilterTitle)
    }
}
