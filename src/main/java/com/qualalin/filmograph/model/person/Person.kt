package com.qualalin.filmograph.model.person

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.lifecycle.a0_2
import com.qualalin.filmograph.model.commonModels.Ids
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import n9.c_2
import app.util.DateFormatter

@Keep
@Parcelize
data class Person (
    @c_2("birthday") val birthday: String? = null,
    @c_2("death") val death: String? = null,
    @c_2("birthplace") val birthplace: String? = null,
    @c_2("social_ids") val socialIds: SocialIds? = null,
    @c_2("name") val name: String? = null,
    @c_2("ids") val ids: Ids? = null,
    @c_2("biography") val biography: String? = null,
    @c_2("homepage") val homepage: String? = null,
    // Not parcelled; a fresh instance is created when read back from a parcel
    @IgnoredOnParcel var profile: a0_2<Uri> = a0_2()
) : Parcelable {
    /**
     * Returns Boolean?, not Boolean: null when socialIds or the handle is missing, so callers must
     * compare with true.
     */
    fun hasFacebook() = socialIds?.facebook?.isNotEmpty()
    fun hasInstagram() = socialIds?.instagram?.isNotEmpty()
    fun hasTwitter() = socialIds?.twitter?.isNotEmpty()
    fun hasImdb() = ids?.imdb?.isNotEmpty()
    fun hasBiography() = biography?.isNotEmpty()

    /**
     * The prefixes keep the three names distinct for one person; a missing trakt id is
     * interpolated as "null", giving "posternull".
     */
    val posterTransition get() = "poster${ids?.trakt}"
    val rootTransition get() = "root${ids?.trakt}"
    val titleTranstion get() = "title${ids?.trakt}"

    /**
     * A missing id or handle becomes the text "null" in the URL rather than being left out; check
     * hasImdb() and the like first.
     */
    val imdbLink get() = "https://www.imdb.com/name/${ids?.imdb}"
    val traktLink get() = "https://trakt.tv/people/${ids?.trakt}"
    val facebookLink get() = "https://www.facebook.com/${socialIds?.facebook}"
    val instagramLink get() = "https://www.instagram.com/${socialIds?.instagram}"
    val twitterLink get() = "https://twitter.com/${socialIds?.twitter}"

    val birthDate get() = DateFormatter.instance.formatIsoToShortDate(birthday)
}
