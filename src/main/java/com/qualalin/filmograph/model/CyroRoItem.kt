/*
 * Describes one browsable section: a CyroRoType, a title string resource, a FilterItem and a flow
 * of paged cells. Identity rests on the type alone, so equals and hashCode treat two items of one
 * type as the same item whatever their title or filters. Parceling writes the type name, the title
 * and the filters in that order, and CREATOR reads them back in that same order.
 */
package com.qualalin.filmograph.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.paging.PagingData
import app.core.ResIdsSixth
import com.qualalin.filmograph.model.filter.FilterField
import com.qualalin.filmograph.model.filter.FilterItem
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class CyroRoItem(
    val type: CyroRoType,
    val title: Int = type.nameId,
    val filters: FilterItem = FilterItem(),
    var pagedData: Flow<PagingData<CellDescription>> = flowOf(),
) : Parcelable {
    /**
     * Wraps the vararg filter fields into one FilterItem, keeping the order in which they were
     * passed.
     */
    constructor(type: CyroRoType, @StringRes title: Int = type.nameId, vararg filters: FilterField) : this(type, title, FilterItem(filters.toList()))

    val emoji: String
        get() {
            // Matches on title, not type, so an item given a custom title gets an empty string
            // even when its type is Trending.
            return when {
                title == ResIdsSixth.trending -> "\uD83D\uDD25"
                title == ResIdsSixth.mostWatched -> "\uD83D\uDCFA"
                title == ResIdsSixth.popular -> "\uD83C\uDF7F"
                title == ResIdsSixth.mostCollected -> "\uD83D\uDD0E"
                else -> {
                    ""
                }
            }
        }

    override fun equals(other: Any?): Boolean {
        return other is CyroRoItem && other.type == type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    // The paged data is not parceled; it is restored with its default
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeInt(title)
        filters.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CyroRoItem> {
            // Reads must mirror writeToParcel's order; valueOf throws if the stored name no longer
            // matches an enum entry.
            override fun createFromParcel(parcel: Parcel) = CyroRoItem(
                CyroRoType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                FilterItem.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<CyroRoItem>(size)
        }

    }
}
