/*
 * Holds a list of filter fields, edits it by returning new copies, turns it into request
 * parameters, reads slider bounds from it, and moves it through a Parcel or a deeplink query
 * string. Each edit method copies filterList with toMutableList, changes that copy and wraps it
 * through withFilters, so the receiver's list is left as it was. Different types follow different
 * edit rules: toggling for multi-value types, single replacement for ranges, list and type fields,
 * and removal for an empty query. Range fields store their bounds as one "min-max" string, which
 * both getRequestValue and the getter methods split on "-".
 */
package com.qualalin.filmograph.model.filter

import android.os.Parcel
import android.os.Parcelable
import com.qualalin.filmograph.model.filter.FilterFieldType.COUNTRY
import com.qualalin.filmograph.model.filter.FilterFieldType.DURATION
import com.qualalin.filmograph.model.filter.FilterFieldType.GENRE
import com.qualalin.filmograph.model.filter.FilterFieldType.LANGUAGE
import com.qualalin.filmograph.model.filter.FilterFieldType.LISTS
import com.qualalin.filmograph.model.filter.FilterFieldType.NETWORK
import com.qualalin.filmograph.model.filter.FilterFieldType.QUERY
import com.qualalin.filmograph.model.filter.FilterFieldType.RATING
import com.qualalin.filmograph.model.filter.FilterFieldType.SHOW_STATUS
import com.qualalin.filmograph.model.filter.FilterFieldType.STUDIO
import com.qualalin.filmograph.model.filter.FilterFieldType.TRAKT_TYPE
import com.qualalin.filmograph.model.filter.FilterFieldType.YEAR
import com.qualalin.filmograph.utils.TraktType
import com.qualalin.filmograph.utils.TraktType.Movie
import com.qualalin.filmograph.utils.TraktType.Person
import com.qualalin.filmograph.utils.TraktType.Show
import app.util.DeeplinkParser

data class FilterItem(
    val filterList: List<FilterField> = mutableListOf()
) : Parcelable {

    fun withFilters(filterList: List<FilterField>): FilterItem =
        FilterItem(filterList)

    /**
     * The presence check matches on type and value, but remove drops the first element equal to
     * filterField.
     */
    fun toggleField(filterField: FilterField): FilterItem =
        if (containsValue(filterField.type, filterField.value)) {
            withFilters(
                filterList.toMutableList().apply { remove(filterField) }
            )
        } else {
            withFilters(
                filterList.toMutableList().apply { add(filterField) }
            )
        }

    fun addOrUpdateLists(filterField: FilterField): FilterItem {
        val newList = filterList.toMutableList()

        // If the exact type and value pair is already present, every field of that type is
        // dropped, so choosing the current list again deselects it. Otherwise any field of that
        // type is replaced by the new one, which leaves at most one.
        if (hasType(filterField.type) && containsField(filterField)) {
            newList.removeAll { it.type == filterField.type }
        } else {
            newList.removeAll { it.type == filterField.type }
            newList.add(filterField)
        }

        return withFilters(newList)
    }

    /**
     * Only QUERY fields are handled; a field of any other type returns this unchanged.
     */
    fun addOrUpdateQuery(filterField: FilterField): FilterItem =
        if (filterField.type == QUERY) {
            val newList = filterList.toMutableList().apply {
                if (hasType(filterField.type)) {
                    removeAll { it.type == filterField.type }
                }
                // The old query was already removed above, so an empty value leaves no QUERY field
                // at all.
                if (filterField.value.isNotEmpty()) {
                    add(filterField)
                }
            }
            withFilters(newList)
        } else this

    /**
     * Any earlier field of this type is replaced, so each range type keeps a single value such as
     * "1990-2005".
     */
    fun addOrUpdateRange(filterField: FilterField): FilterItem =
        withFilters(
            filterList.toMutableList().apply {
                if (hasType(filterField.type)) {
                    removeAll { it.type == filterField.type }
                }
                add(filterField)
            }
        )

    fun addOrUpdateType(filterField: FilterField): FilterItem =
        withFilters(
            filterList.toMutableList().apply {
                if (hasType(filterField.type)) {
                    removeAll { it.type == filterField.type }
                }
                when {
                    // Person clears every other filter, so only the type field remains. Movie
                    // drops the show-only SHOW_STATUS and NETWORK fields. Any other value keeps
                    // the remaining filters.
                    filterField.value == Person.key -> clear()
                    filterField.value == Movie.key -> {
                        removeAll { it.type == SHOW_STATUS || it.type == NETWORK }
                    }
                }
                add(filterField)
            }
        )

    fun removeType(type: FilterFieldType): FilterItem =
        withFilters(
            filterList.filter {
                it.type != type
            }
        )

    fun filterByType(type: FilterFieldType): List<FilterField> =
        filterList.filter { it.type == type }

    /**
     * Only non-empty values become entries. For example, LANGUAGE fields "EN" and "FR" give
     * LANGUAGE.key to "en,fr", while a type with no fields is left out.
     */
    fun getRequestValues(): Map<String, String> =
        FilterFieldType.values()
            .filter { it != LISTS && it != TRAKT_TYPE }
            .mapNotNull { type ->
                val value = getRequestValue(type)
                if (value.isNotEmpty()) {
                    type.key to value
                } else {
                    null
                }
            }.toMap()

    fun getRequestValue(type: FilterFieldType): String =
        when (type) {
            LANGUAGE -> filterList
                .filter { it.type == LANGUAGE }
                .joinToString(",") { it.value }
                .lowercase()

            COUNTRY -> filterList
                .filter { it.type == COUNTRY }
                .joinToString(",") { it.value }
                .lowercase()

            // The YEAR values are joined with "-" and empty pieces are dropped. So "1990-" becomes
            // "1990", and two fields "1990" and "2000" become "1990-2000".
            YEAR -> filterList
                .filter { it.type == YEAR }
                .joinToString("-") { it.value }
                .split("-")
                .filter { it.isNotEmpty() }
                .joinToString("-")

            // Ratings are sent scaled by ten; unparsable parts count as 1
            RATING -> filterList
                .filter { it.type == RATING }
                .joinToString("-") { it.value }
                .split("-")
                .filter { it.isNotEmpty() }
                .joinToString("-") { ((it.toIntOrNull() ?: 1) * 10).toString() }

            DURATION -> filterList
                .filter { it.type == DURATION }
                .joinToString("-") { it.value }
                .split("-")
                .filter { it.isNotEmpty() }
                .joinToString("-")

            NETWORK -> filterList
                .filter { it.type == NETWORK }
                .joinToString(",") { it.value }

            STUDIO -> filterList
                .filter { it.type == STUDIO }
                .joinToString(",") { it.value }

            SHOW_STATUS -> filterList
                .filter { it.type == SHOW_STATUS }
                .joinToString(",") { it.value }

            // This uses joinToString's default ", " separator, not the bare comma used for the
            // other types.
            QUERY -> filterList
                .filter { it.type == QUERY }
                .joinToString { it.value }

            // With no TRAKT_TYPE field, this falls back to Show.key and Movie.key joined by a
            // comma.
            TRAKT_TYPE -> filterList
                .filter { it.type == TRAKT_TYPE }
                .joinToString(",") { it.value }.ifEmpty {
                    listOf(Show.key, Movie.key).joinToString(",")
                }

            GENRE -> filterList
                .filter { it.type == GENRE }
                .joinToString(",") { it.value }

            else -> ""
        }

    /**
     * This is true when at least one field has the given type.
     */
    fun hasType(type: FilterFieldType): Boolean = filterList.filter { it.type == type }.isNotEmpty()

    fun hasLists(): Boolean = filterByType(LISTS).isNotEmpty()

    fun isListType(type: FilterFieldType): Boolean =
        type == NETWORK || type == STUDIO || type == SHOW_STATUS || type == LANGUAGE || type == COUNTRY

    fun containsField(filterField: FilterField): Boolean =
        filterList.any { it.type == filterField.type && it.value == filterField.value }

    fun containsValue(type: FilterFieldType, value: String): Boolean =
        filterList.filter { it.type == type }
            .map { it.value }.contains(value)

    /**
     * Only the first TRAKT_TYPE field is compared; with none, the left side is null.
     */
    fun matchesTraktType(traktType: TraktType): Boolean =
        filterByType(TRAKT_TYPE).firstOrNull()?.value == traktType.key

    /**
     * Only the first YEAR field is read, and its part before "-" is the minimum. A missing field
     * or unparsable part gives 1895, so "abc-2000" gives 1895.
     */
    fun getYearMin(): Float = filterList.firstOrNull { it.type == YEAR }?.value?.let {
        it.split("-").firstOrNull()?.toFloatOrNull()
    } ?: 1895f

    /**
     * The part after "-" is the maximum, so a single value like "1990" gives 2030.
     */
    fun getYearMax(): Float = filterList.firstOrNull { it.type == YEAR }?.value?.let {
        it.split("-").getOrNull(1)?.toFloatOrNull()
    } ?: 2030f

    /**
     * This falls back to 0 when no RATING field exists or its first part doesn't parse.
     */
    fun getRatingMin(): Float = filterList.firstOrNull { it.type == RATING }?.value?.let {
        it.split("-").firstOrNull()?.toFloatOrNull()
    } ?: 0f

    /**
     * This falls back to 10 when the RATING value has no part after "-" or it doesn't parse.
     */
    fun getRatingMax(): Float = filterList.firstOrNull { it.type == RATING }?.value?.let {
        it.split("-").getOrNull(1)?.toFloatOrNull()
    } ?: 10f

    /**
     * This uses the same first-field and split rule as the year getters, with a default of 0.
     */
    fun getDurationMin(): Float = filterList.firstOrNull { it.type == DURATION }?.value?.let {
        it.split("-").firstOrNull()?.toFloatOrNull()
    } ?: 0f

    /**
     * A DURATION value without an upper part, such as "90", gives 360.
     */
    fun getDurationMaxOrDefault(): Float =
        filterList.firstOrNull { it.type == DURATION }?.value?.let {
            it.split("-").getOrNull(1)?.toFloatOrNull()
        } ?: 360f

    override fun describeContents(): Int = 0

    /**
     * The count is written first, and createFromParcel reads it to know how many FilterField
     * entries follow, so both sides must keep this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(filterList.size)
        filterList.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterItem> = object : Parcelable.Creator<FilterItem> {

            override fun createFromParcel(src: Parcel): FilterItem =
                FilterItem(List(src.readInt()) { FilterField.CREATOR.createFromParcel(src) })

            override fun newArray(size: Int): Array<FilterItem?> = Array(size) { null }
        }

        fun of(vararg filters: FilterField) = FilterItem(filters.toList())

        fun fromDeeplink(deeplink: String?): FilterItem {
            val filterList = mutableListOf<FilterField>()

            // Each query parameter whose key equals some FilterFieldType.key and whose value is
            // non-empty becomes one field. Unknown keys and empty values are skipped, and each
            // repeated key the parser returns adds its own field.
            DeeplinkParser.parseQueryParams(deeplink).map { map ->
                val filterFieldType = FilterFieldType.values().find { it.key == map.key }
                if (filterFieldType != null && !map.value.isNullOrEmpty()) {
                    filterList.add(FilterField(type = filterFieldType, value = map.value!!))
                }
            }
            return FilterItem(filterList = filterList)
        }
    }
}
