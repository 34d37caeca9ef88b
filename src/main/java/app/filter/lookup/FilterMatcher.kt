/*
 * Turns a stored filter field into its display form. A list-backed type is replaced by the entry
 * of equal value from the matching caller-supplied list. Year, rating and duration fields get a
 * localized prefix, and a query field shows its own value as its name.
 */
package app.filter.lookup

import app.ads.ContextResources
import app.core.ResIdsSixth
import com.qualalin.filmograph.model.filter.FilterField
import com.qualalin.filmograph.model.filter.FilterFieldType

object FilterMatcher {
    /**
     * The trailing elvis keeps the result non-null: a list-backed type with no entry of equal
     * value returns the input field unchanged, and so does any type without its own branch.
     */
    fun resolveFilterField(
        field: FilterField,
        genrelist: List<FilterField>,
        languageList: List<FilterField>,
        countryList: List<FilterField>,
        networkList: List<FilterField>,
        studioList: List<FilterField>,
        showStatusList: List<FilterField>,
        listTypeList: List<FilterField>,
        traktTypeList: List<FilterField>,
        resourceHelper: ContextResources
    ) = when (field.type) {
        FilterFieldType.GENRE -> {
            genrelist.firstOrNull { it.value == field.value }
        }

        FilterFieldType.TRAKT_TYPE -> {
            traktTypeList.firstOrNull { it.value == field.value }
        }

        FilterFieldType.NETWORK -> {
            networkList.firstOrNull { it.value == field.value }
        }

        FilterFieldType.STUDIO -> {
            studioList.firstOrNull { it.value == field.value }
        }

        FilterFieldType.SHOW_STATUS -> {
            showStatusList.firstOrNull { it.value == field.value }
        }

        FilterFieldType.LISTS -> {
            listTypeList.firstOrNull { it.value == field.value }
        }

        FilterFieldType.LANGUAGE -> {
            languageList.firstOrNull { it.value == field.value }
        }

        FilterFieldType.COUNTRY -> {
            countryList.firstOrNull { it.value == field.value }
        }

        // copy keeps the value and type and rebuilds only the name, so a value of "2020" is shown
        // as the localized year label, a space, then 2020.
        FilterFieldType.YEAR -> {
            field.copy(name = "${resourceHelper.getString(ResIdsSixth.year)} ${field.value}")
        }

        FilterFieldType.RATING -> {
            field.copy(name = "${resourceHelper.getString(ResIdsSixth.rating)} ${field.value}")
        }

        FilterFieldType.DURATION -> {
            field.copy(name = "${resourceHelper.getString(ResIdsSixth.duration)} ${field.value}")
        }

        FilterFieldType.QUERY -> {
            field.copy(name = field.value)
        }

        else -> field
    } ?: field

    /**
     * Matches on value, not on name, and returns the input field itself when no entry has an equal
     * value.
     */
    fun findSameNamedField(field: FilterField,fieldList: List<FilterField>) : FilterField {
       return fieldList.firstOrNull { it.value == field.value }?:field
    }
}
