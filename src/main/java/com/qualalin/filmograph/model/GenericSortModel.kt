/*
 * Describes one sort option: string resources for its name and type, a column key, and observable
 * ascending and selected flags that bound views can watch. getOrderBySql turns the key and
 * direction into an ORDER BY clause, and all six fields are parceled in declaration order.
 */
package com.qualalin.filmograph.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.ObservableField
import app.core.ResIdsSixth

@Keep
data class GenericSortModel(
    var nameResId: Int = ResIdsSixth.listedAt,
    var typeResId: Int = ResIdsSixth.defaultSortType,
    var key: String = "listed_at",
    var isAsc: ObservableField<Boolean> = ObservableField(false),
    var isSelected: ObservableField<Boolean> = ObservableField(false),
    var showSubSorting: Boolean = true,
) : Parcelable {

    /**
     * Joins the two ids as decimal text and hashes that string; for example, 12 and 3 give
     * "123".hashCode().
     */
    val id: Int
        get() = ("$nameResId" + "$typeResId").hashCode()

    fun getName(context: Context) = context.getString(nameResId)

    // "listed_at" lives on the given table, every other key on the film table
    fun getOrderBySql(tableName: String?) = if (key == "listed_at")
        "order by $tableName.$key ${if (isAsc.get() == true) "asc" else "desc"}"
    else
        "order by film.$key ${if (isAsc.get() == true) "asc" else "desc"}"

    fun getType(context: Context) = context.getString(typeResId)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(nameResId)
        parcel.writeInt(typeResId)
        parcel.writeString(key)
        // ObservableField is written as a Serializable object, which is why the reader casts
        // readSerializable's result back and suppresses the unchecked warning.
        parcel.writeSerializable(isAsc)
        parcel.writeSerializable(isSelected)
        parcel.writeInt(if (showSubSorting) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GenericSortModel> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) = GenericSortModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as ObservableField<Boolean>,
                parcel.readSerializable() as ObservableField<Boolean>,
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<GenericSortModel>(size)
        }
    }
}
