/*
 * Describes one watch provider as parsed by Gson and makes it Parcelable. It writes logoPath,
 * providerId, displayPriority and providerName in that order, and createFromParcel reads them back
 * in the same order. Each of the two Int fields gets a 0 or 1 presence marker before its value,
 * since writeInt takes no null.
 */
package com.qualalin.filmograph.model.watchProviders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.qualalin.filmograph.db.entity.TmdbImageType
import imageurl.ImageUrlBuilder

data class WatchProviderItem(
    @SerializedName("logo_path") val logoPath: String? = null,
    @SerializedName("provider_id") val providerId: Int? = null,
    @SerializedName("display_priority") val displayPriority: Int? = null,
    @SerializedName("provider_name") val providerName: String? = null

) : Parcelable {

    /**
     * Computed on each access by passing logoPath and TmdbImageType.LOGO to ImageUrlBuilder.build;
     * it is not a constructor field, so it is never written to the Parcel.
     */
    val logoUrl: String
        get() = ImageUrlBuilder.build(logoPath, TmdbImageType.LOGO)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WatchProviderItem> = object : Parcelable.Creator<WatchProviderItem> {
            override fun createFromParcel(parcel: Parcel): WatchProviderItem {
                val logoPath = parcel.readString()
                // A 0 marker yields null; otherwise the next Int is the id, so 1 then 8 gives 8.
                val providerId = if (parcel.readInt() == 0) null else parcel.readInt()
                val displayPriority = if (parcel.readInt() == 0) null else parcel.readInt()
                val providerName = parcel.readString()
                return WatchProviderItem(logoPath, providerId, displayPriority, providerName)
            }

            override fun newArray(size: Int): Array<WatchProviderItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(logoPath)
        if (providerId == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(providerId)
        }
        if (displayPriority == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(displayPriority)
        }
        out.writeString(providerName)
    }
}
