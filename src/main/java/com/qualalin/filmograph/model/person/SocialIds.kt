/*
 * Holds a person's optional social handles read by Gson; Person turns twitter, facebook and
 * instagram into links and presence checks, but not wikipedia.
 */
package com.qualalin.filmograph.model.person

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class SocialIds(
    @SerializedName("twitter") val twitter: String? = null,
    @SerializedName("facebook") val facebook: String? = null,
    @SerializedName("instagram") val instagram: String? = null,
    @SerializedName("wikipedia") val wikipedia: String? = null
) : Parcelable
