/*
 * Holds one person's profile as read by Gson from the JSON keys named in @SerializedName, and is
 * passed between Android components as a Parcelable. Presence checks, transition names and profile
 * links are all computed again on each access from ids, socialIds and biography, so none of these
 * derived values is stored.
 */
package com.qualalin.filmograph.model.person

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.qualalin.filmograph.model.commonModels.Ids
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import app.util.DateFormatter

@Keep
@Parcelize
data class Person (
    @SerializedName("birthday") val birthday: String? = null,
    @SerializedName("death") val death: String? = null,
    @SerializedName("birthplace") val birthplace: String? = null,
    @SerializedName("social_ids") val socialIds: SocialIds? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("ids") val ids: Ids? = null,
    @SerializedName("biography") val biography: String? = null,
    @SerializedName("homepage") val homepage: String? = null,
    // Not parcelled; a fresh instance is created when read back from a parcel
    @IgnoredOnParcel var profile: MutableLiveData<String> = MutableLiveData()
) : Parcelable {
    /**
     * Each check returns Boolean? rather than Boolean: it is null when the container or the field
     * is null, so a caller comparing with true treats a missing value the same as an empty one.
     */
    fun hasFacebook() = socialIds?.facebook?.isNotEmpty()
    fun hasInstagram() = socialIds?.instagram?.isNotEmpty()
    fun hasTwitter() = socialIds?.twitter?.isNotEmpty()
    fun hasImdb() = ids?.imdb?.isNotEmpty()
    fun hasBiography() = biography?.isNotEmpty()

    /**
     * The trakt id is appended after a fixed prefix, so each person gets a distinct name per view,
     * and with no ids the text null is appended.
     */
    val posterTransition get() = "poster${ids?.trakt}"
    val rootTransition get() = "root${ids?.trakt}"
    val titleTranstion get() = "title${ids?.trakt}"

    /**
     * Links interpolate the raw id or handle, so a missing one gives a URL ending in null.
     */
    val imdbLink get() = "https://www.imdb.com/name/${ids?.imdb}"
    val traktLink get() = "https://trakt.tv/people/${ids?.trakt}"
    val facebookLink get() = "https://www.facebook.com/${socialIds?.facebook}"
    val instagramLink get() = "https://www.instagram.com/${socialIds?.instagram}"
    val twitterLink get() = "https://twitter.com/${socialIds?.twitter}"

    val birthDate get() = DateFormatter.formatIsoToShortDate(birthday)
}
