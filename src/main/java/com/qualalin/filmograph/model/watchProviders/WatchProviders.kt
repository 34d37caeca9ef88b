/*
 * Groups provider categories for one region with a link and makes the group Parcelable. The list
 * goes out as a 0 or 1 marker, a size, and each WatchProviderCategory in turn, which writes its
 * own items. createFromParcel reverses this through WatchProviderCategory.CREATOR, so the nested
 * formats must stay in step.
 */
package com.qualalin.filmograph.model.watchProviders

import android.os.Parcel
import android.os.Parcelable

data class WatchProviders(
    var regionCode: String? = null,
    val link: String? = null,
    val watchProviderCategories: List<WatchProviderCategory>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WatchProviders> = object : Parcelable.Creator<WatchProviders> {
            override fun createFromParcel(parcel: Parcel): WatchProviders {
                val regionCode = parcel.readString()
                val link = parcel.readString()
                val watchProviderCategories: List<WatchProviderCategory>? = if (parcel.readInt() == 0) null else List(parcel.readInt()) { WatchProviderCategory.CREATOR.createFromParcel(parcel) }
                return WatchProviders(regionCode, link, watchProviderCategories)
            }

            override fun newArray(size: Int): Array<WatchProviders?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(regionCode)
        out.writeString(link)
        if (watchProviderCategories == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(watchProviderCategories.size)
            for (watchProviderCategoriesItem in watchProviderCategories) {
                watchProviderCategoriesItem.writeToParcel(out, flags)
            }
        }
    }
}
