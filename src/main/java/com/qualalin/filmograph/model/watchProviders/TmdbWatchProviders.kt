/*
 * Holds a link and five provider lists for one region, each list keyed in JSON by its offer kind,
 * and makes the set Parcelable. Each list is written as a marker Int (0 for null, 1 for present),
 * then a size, then each WatchProviderItem in turn. createFromParcel reads them back in the same
 * order: ads, flatrate, buy, rent, free. The Parcel carries no names, so swapping two list blocks
 * on only one side would put items in the wrong list or misread the rest of the stream.
 */
package com.qualalin.filmograph.model.watchProviders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TmdbWatchProviders(
    var regionCode: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("ads") val adsItem: List<WatchProviderItem>? = null,
    @SerializedName("flatrate") val flatrateItem: List<WatchProviderItem>? = null,
    @SerializedName("buy") val buyItem: List<WatchProviderItem>? = null,
    @SerializedName("rent") val rentItem: List<WatchProviderItem>? = null,
    @SerializedName("free") val freeItem: List<WatchProviderItem>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TmdbWatchProviders> = object : Parcelable.Creator<TmdbWatchProviders> {
            override fun createFromParcel(parcel: Parcel): TmdbWatchProviders {
                val regionCode = parcel.readString()
                val link = parcel.readString()
                // List(n) calls createFromParcel n times in index order, taking the items exactly
                // as the writer emitted them; an empty list is written as 1 then 0 and comes back
                // empty, not null.
                val adsItem: List<WatchProviderItem>? = if (parcel.readInt() == 0) null else List(parcel.readInt()) { WatchProviderItem.CREATOR.createFromParcel(parcel) }
                val flatrateItem: List<WatchProviderItem>? = if (parcel.readInt() == 0) null else List(parcel.readInt()) { WatchProviderItem.CREATOR.createFromParcel(parcel) }
                val buyItem: List<WatchProviderItem>? = if (parcel.readInt() == 0) null else List(parcel.readInt()) { WatchProviderItem.CREATOR.createFromParcel(parcel) }
                val rentItem: List<WatchProviderItem>? = if (parcel.readInt() == 0) null else List(parcel.readInt()) { WatchProviderItem.CREATOR.createFromParcel(parcel) }
                val freeItem: List<WatchProviderItem>? = if (parcel.readInt() == 0) null else List(parcel.readInt()) { WatchProviderItem.CREATOR.createFromParcel(parcel) }
                return TmdbWatchProviders(regionCode, link, adsItem, flatrateItem, buyItem, rentItem, freeItem)
            }

            override fun newArray(size: Int): Array<TmdbWatchProviders?> {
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
        // The separate 0 marker keeps null and an empty list distinct after a round trip.
        if (adsItem == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(adsItem.size)
            for (adsItemItem in adsItem) {
                adsItemItem.writeToParcel(out, flags)
            }
        }
        if (flatrateItem == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(flatrateItem.size)
            for (flatrateItemItem in flatrateItem) {
                flatrateItemItem.writeToParcel(out, flags)
            }
        }
        if (buyItem == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(buyItem.size)
            for (buyItemItem in buyItem) {
                buyItemItem.writeToParcel(out, flags)
            }
        }
        if (rentItem == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(rentItem.size)
            for (rentItemItem in rentItem) {
                rentItemItem.writeToParcel(out, flags)
            }
        }
        if (freeItem == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(freeItem.size)
            for (freeItemItem in freeItem) {
                freeItemItem.writeToParcel(out, flags)
            }
        }
    }
}
