package com.qualalin.filmograph.model.personDetailResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A person's ids on other sites.
 */
@Parcelize
data class ExternalIds(
    @SerializedName("imdb_id")
    val imdbId: String? = null,
    @SerializedName("facebook_id")
    val facebookId: String? = null,
    @SerializedName("instagram_id")
    val instagramId: String? = null,
    @SerializedName("twitter_id")
    val twitterId: String? = null
) : Parcelable
