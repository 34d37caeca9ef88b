/*
 * Holds a person's details that Gson parses from the JSON keys named in @SerializedName, plus a
 * movie list that is filled in after parsing. The class is Parcelable so that it can pass through
 * Android's Parcel mechanism. The helper methods turn raw fields into display values: dates, an
 * age or a death date with its matching label, a fallback birthplace, an underlined homepage and
 * social links. The Parcel constructor and writeToParcel must list the same fields in the same
 * order, because a Parcel carries no field names.
 */
package com.qualalin.filmograph.model.personDetailResponse

import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned

import com.google.gson.annotations.SerializedName
import com.qualalin.filmograph.R
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.movieDetailResponse.Credits
import com.qualalin.filmograph.utils.DateUtils
import com.qualalin.filmograph.utils.TextUtils

data class PersonDetailResponse(

    @SerializedName("birthday")
    val birthday: String? = null,

    @SerializedName("also_known_as")
    val alsoKnownAs: List<String>? = null,

    @SerializedName("images")
    val images: PersonImages? = null,

    @SerializedName("gender")
    val gender: Int? = null,

    @SerializedName("imdb_id")
    val imdbId: String? = null,

    @SerializedName("known_for_department")
    val knownForDepartment: String? = null,

    @SerializedName("profile_path")
    var profilePath: String? = null,

    @SerializedName("biography")
    var biography: String? = null,

    @SerializedName("deathday")
    val deathday: String? = null,

    @SerializedName("external_ids")
    val externalIds: ExternalIds? = null,

    @SerializedName("place_of_birth")
    val placeOfBirth: String? = null,

    @SerializedName("movie_credits")
    val movieCredits: Credits? = null,

    @SerializedName("popularity")
    val popularity: Double? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("adult")
    val adult: Boolean? = null,

    @SerializedName("homepage")
    val homepage: String? = null,

    /**
     * Not attached to json actually. It will be added manually
     */
    var personMovies: List<MovieEntity>? = null,

    ) : Parcelable {
    /**
     * Reads the fields back in exactly the order that writeToParcel wrote them. Nullable numbers
     * and booleans go through readValue with as?, so a written null comes back as null rather than
     * as a default value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readParcelable(PersonImages::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(ExternalIds::class.java.classLoader),
        parcel.readString(),
        parcel.readParcelable(Credits::class.java.classLoader),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.createTypedArrayList(MovieEntity)
    ) {

    }

    fun getBirtDay() = DateUtils.convertApiDate(birthday)

    fun getBirthPlace() = placeOfBirth ?: "N/A"

    /**
     * With no death date this gives the age in years since birthday. Once deathday is set, it
     * gives the formatted death date instead, so the same slot shows either an age or a date.
     */
    fun getAge() = if (deathday.isNullOrEmpty()) {
        DateUtils.getYearDiffFromToday(birthday)
    } else {
        DateUtils.convertApiDate(deathday)
    }

    /**
     * Picks the label resource that matches getAge: born when deathday is null or empty, death
     * otherwise. Both methods test the same condition, which keeps the label and the value in
     * step.
     */
    fun getAgeOrDeathTitleId() = if (deathday.isNullOrEmpty()) {
        R.string.born
    } else {
        R.string.death
    }

    fun getPersonWebsite(): Spanned = TextUtils.getUnderlineText(homepage)

    /**
     * Each check is false when externalIds is null or when the id is null or empty. hasImdb reads
     * the id from externalIds, not from the top-level imdbId field.
     */
    fun hasFacebook() = !externalIds?.facebookId.isNullOrEmpty()

    fun hasTwitter() = !externalIds?.twitterId.isNullOrEmpty()

    fun hasInstagram() = !externalIds?.instagramId.isNullOrEmpty()

    fun hasImdb() = !externalIds?.imdbId.isNullOrEmpty()

    fun hasBiography() = !biography.isNullOrEmpty()

    /**
     * Each link appends an id from externalIds to a fixed base address. The link builders don't
     * check for presence, so the matching has method tells whether the id exists.
     */
    fun getFacebookLink() = "https://www.facebook.com/" + externalIds?.facebookId

    fun getInstagramLink() = "https://www.instagram.com/" + externalIds?.instagramId

    fun getTwitterLink() = "https://twitter.com/" + externalIds?.twitterId

    fun getImdbLink() = "https://www.imdb.com/name/" + externalIds?.imdbId

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birthday)
        parcel.writeStringList(alsoKnownAs)
        parcel.writeParcelable(images, flags)
        parcel.writeValue(gender)
        parcel.writeString(imdbId)
        parcel.writeString(knownForDepartment)
        parcel.writeString(profilePath)
        parcel.writeString(biography)
        parcel.writeString(deathday)
        parcel.writeParcelable(externalIds, flags)
        parcel.writeString(placeOfBirth)
        parcel.writeParcelable(movieCredits, flags)
        parcel.writeValue(popularity)
        parcel.writeString(name)
        parcel.writeValue(id)
        parcel.writeValue(adult)
        parcel.writeString(homepage)
        parcel.writeTypedList(personMovies)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through the static CREATOR field, and naming the companion
     * CREATOR supplies that field.
     */
    companion object CREATOR : Parcelable.Creator<PersonDetailResponse> {
        override fun createFromParcel(parcel: Parcel): PersonDetailResponse {
            return PersonDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<PersonDetailResponse?> {
            return arrayOfNulls(size)
        }
    }


}
