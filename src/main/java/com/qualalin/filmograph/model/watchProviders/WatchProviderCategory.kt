/*
 * Pairs a title with a list of WatchProviderItem and makes the pair Parcelable. It writes the
 * title, then a 0 or 1 presence marker, then the list size and each item, and createFromParcel
 * reads them back in that order.
 */
package com.qualalin.filmograph.model.watchProviders

import android.os.Parcel
import android.os.Parcelable

data class WatchProviderCategory(
    var title: String? = null,
    var watchProviders: List<WatchProviderItem>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WatchProviderCategory> = object : Parcelable.Creator<WatchProviderCategory> {
            override fun createFromParcel(parcel: Parcel): WatchProviderCategory {
                val title = parcel.readString()
                val watchProviders: List<WatchProviderItem>? = if (parcel.readInt() == 0) null else List(parcel.readInt()) { WatchProviderItem.CREATOR.createFromParcel(parcel) }
                return WatchProviderCategory(title, watchProviders)
            }

            override fun newArray(size: Int): Array<WatchProviderCategory?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // Copies the mutable property into a local so Kotlin can smart-cast it to non-null, and so
        // the size written matches the items looped over.
        val watchProviders = this.watchProviders
        if (watchProviders == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(watchProviders.size)
            for (watchProvidersItem in watchProviders) {
                watchProvidersItem.writeToParcel(out, flags)
            }
        }
    }
}
