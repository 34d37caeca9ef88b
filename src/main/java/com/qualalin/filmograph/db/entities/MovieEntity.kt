/*
 * Holds one movie as Gson parses it from the movie service's JSON, stores it as a Room row, and
 * passes it between screens as a Parcelable. Each constructor parameter is both a column and a
 * JSON field. The last six have no SerializedName, so Gson can match them only by their Kotlin
 * names. Derived getters turn the nullable fields into display text, falling back to Constants.NA,
 * and build web links from id, imdbId and slug. The Parcel constructor and writeToParcel must list
 * the fields in the same order, with matching read and write calls.
 */
package com.qualalin.filmograph.db.entities

import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import androidx.databinding.ObservableBoolean
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.qualalin.filmograph.base.Constants
import com.qualalin.filmograph.model.movieDetailResponse.Credits
import com.qualalin.filmograph.model.movieDetailResponse.Genre
import com.qualalin.filmograph.model.movieDetailResponse.Images
import com.qualalin.filmograph.model.movieDetailResponse.ProductionCompaniesItem
import com.qualalin.filmograph.model.movieDetailResponse.ProductionCountriesItem
import com.qualalin.filmograph.model.movieDetailResponse.SpokenLanguagesItem
import com.qualalin.filmograph.model.movieDetailResponse.Videos
import com.qualalin.filmograph.utils.NumberUtils
import com.qualalin.filmograph.utils.TextUtils
import java.util.Locale

/**
 * A TMDB movie: the detail or list item TMDB sends, with the OMDb ratings, the Trakt slug and the
 * user's own rating added. The columns and their order are those of MovieDao_Impl. listItemType
 * is the row kind a list shows it as (3 a director's or person's movie, 4 a header, 5 a person's
 * movie).
 */
@Entity(tableName = "Movie")
data class MovieEntity(
    @PrimaryKey
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("original_language")
    var originalLanguage: String? = null,
    @SerializedName("imdb_id")
    var imdbId: String? = null,
    @SerializedName("video")
    var video: Boolean? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("backdrop_path")
    var backdropPath: String? = null,
    @SerializedName("revenue")
    var revenue: Long? = null,
    @SerializedName("genres")
    var genres: List<Genre>? = null,
    @SerializedName("popularity")
    var popularity: Double? = null,
    @SerializedName("production_countries")
    var productionCountries: List<ProductionCountriesItem>? = null,
    @SerializedName("vote_count")
    var voteCount: Int? = null,
    @SerializedName("budget")
    var budget: Long? = null,
    @SerializedName("overview")
    var overview: String? = null,
    @SerializedName("original_title")
    var originalTitle: String? = null,
    @SerializedName("runtime")
    var runtime: Int? = null,
    @SerializedName("poster_path")
    var posterPath: String? = null,
    @SerializedName("spoken_languages")
    var spokenLanguages: List<SpokenLanguagesItem>? = null,
    @SerializedName("production_companies")
    var productionCompanies: List<ProductionCompaniesItem>? = null,
    @SerializedName("release_date")
    var releaseDate: String? = null,
    @SerializedName("vote_average")
    var voteAverage: Double? = null,
    @SerializedName("tagline")
    var tagline: String? = null,
    @SerializedName("adult")
    var adult: Boolean? = null,
    @SerializedName("homepage")
    var homepage: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("videos")
    var videos: Videos? = null,
    @SerializedName("images")
    var images: Images? = null,
    @SerializedName("credits")
    var credits: Credits? = null,
    @SerializedName("media_type")
    var mediaType: String? = null,
    var listItemType: Int? = null,
    var imdbRating: String? = null,
    var metaRating: String? = null,
    var rottenRating: String? = null,
    var userRating: String? = null,
    var slug: String? = null
) : Parcelable {

    /**
     * Whether the movie is picked in a list's selection mode; not stored or sent.
     */
    @Ignore
    @Transient
    val isSelected = ObservableBoolean(false)

    /**
     * Whether the row's loading view shows; not stored or sent.
     */
    @Ignore
    @Transient
    val visibility = ObservableBoolean(true)

    // voteAverage as text; for example, 7.5 gives "7.5". null gives NA, while 0.0 still gives
    // "0.0", so callers can use hasTmdbRating to tell the two apart.
    val theMovieDbRating: String
        get() = voteAverage?.toString() ?: Constants.NA

    // A null average counts as 0.0, so only a positive average counts as a rating.
    fun hasTmdbRating() = (voteAverage ?: 0.0) > 0

    /**
     * The year of the release date ("2019-05-01" gives "2019").
     */
    val releaseYear: String
        get() = releaseDate?.takeIf { it.length >= 4 }?.substring(0, 4) ?: Constants.NA

    fun hasOverview() = !overview.isNullOrEmpty()

    /**
     * Whether the overview is long enough to be shown cut, with a "more" toggle.
     */
    val isThereTrim: Boolean
        get() = (overview?.length ?: 0) > Constants.TRIM_LENGTH

    // The first crew member whose job is exactly "Director". It is null when credits or crew is
    // null or no such member exists; null crew entries never match because of the safe call.
    private val director
        get() = credits?.crew?.firstOrNull { it?.job == "Director" }

    fun hasDirector() = director != null

    // Uses the same director lookup as hasDirector, so the two always agree.
    val directorName: String
        get() = director?.name ?: Constants.NA

    // A runtime of 136 gives "136 min" and 0 gives "0 min"; only a null runtime gives NA.
    val min: String
        get() = runtime?.let { "$it min" } ?: Constants.NA

    // Zero and negative budgets become null before formatting, so NumberUtils gets null for them,
    // just as for a missing budget.
    val movieBudget: String
        get() = NumberUtils.getCurrenyFormatFromLong(budget?.takeIf { it > 0 })

    // Revenue follows the same rule: 0 is passed on as null.
    val movieRevenue: String
        get() = NumberUtils.getCurrenyFormatFromLong(revenue?.takeIf { it > 0 })

    // The language code becomes its name in the device's default locale; for example, "en" gives
    // "English" on an English device.
    val originalLangName: String
        get() = originalLanguage?.let { Locale(it).displayLanguage } ?: Constants.NA

    // Companies without a name are dropped. If none remain, or the list is null, NA is shown;
    // otherwise the names are joined with ", ".
    val movieProductionCompanies: String
        get() = productionCompanies?.mapNotNull { it.name }?.takeIf { it.isNotEmpty() }?.joinToString(", ")
            ?: Constants.NA

    // homepage is passed to TextUtils as it is, including when it is null.
    val movieWebsite: Spanned
        get() = TextUtils.getUnderlineText(homepage)

    // The movie's page on the movie service, addressed by its numeric id.
    val theMovieDbUrl: String
        get() = "https://www.themoviedb.org/movie/$id"

    // The title page, addressed by the imdbId string.
    val imdbUrl: String
        get() = "https://www.imdb.com/title/$imdbId"

    /**
     * The Trakt slug without its year ("the-matrix-1999" gives "the-matrix").
     */
    private val slugTitle
        get() = slug?.substringBeforeLast("-")

    // Uses slugTitle, so the year suffix is dropped; for example, slug "the-matrix-1999" gives a
    // path ending in "the-matrix".
    val metaCriticUrl: String
        get() = "https://www.metacritic.com/movie/$slugTitle"

    // Uses the same title with dashes turned into underscores; for example, "the-matrix" becomes
    // "the_matrix".
    val rottenUrl: String
        get() = "https://www.rottentomatoes.com/m/" + slugTitle?.replace("-", "_")

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readArrayList(Genre::class.java.classLoader) as List<Genre>?,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readArrayList(ProductionCountriesItem::class.java.classLoader) as List<ProductionCountriesItem>?,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readArrayList(SpokenLanguagesItem::class.java.classLoader) as List<SpokenLanguagesItem>?,
        parcel.readArrayList(ProductionCompaniesItem::class.java.classLoader) as List<ProductionCompaniesItem>?,
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Videos::class.java.classLoader),
        parcel.readParcelable(Images::class.java.classLoader),
        parcel.readParcelable(Credits::class.java.classLoader),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // Writes each field in constructor order. Boxed nullable values use writeValue so that null
    // survives, and lists use writeList to match readArrayList on the reading side. A new field
    // must be added at the same position in both places, or every field after it will read wrong.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(originalLanguage)
        parcel.writeString(imdbId)
        parcel.writeValue(video)
        parcel.writeString(title)
        parcel.writeString(backdropPath)
        parcel.writeValue(revenue)
        parcel.writeList(genres)
        parcel.writeValue(popularity)
        parcel.writeList(productionCountries)
        parcel.writeValue(voteCount)
        parcel.writeValue(budget)
        parcel.writeString(overview)
        parcel.writeString(originalTitle)
        parcel.writeValue(runtime)
        parcel.writeString(posterPath)
        parcel.writeList(spokenLanguages)
        parcel.writeList(productionCompanies)
        parcel.writeString(releaseDate)
        parcel.writeValue(voteAverage)
        parcel.writeString(tagline)
        parcel.writeValue(adult)
        parcel.writeString(homepage)
        parcel.writeString(status)
        // The nested objects are written as Parcelables and passed the caller's flags.
        parcel.writeParcelable(videos, flags)
        parcel.writeParcelable(images, flags)
        parcel.writeParcelable(credits, flags)
        parcel.writeString(mediaType)
        // listItemType and the four ratings come after mediaType here, matching where the Parcel
        // constructor reads them.
        parcel.writeValue(listItemType)
        parcel.writeString(imdbRating)
        parcel.writeString(metaRating)
        parcel.writeString(rottenRating)
        parcel.writeString(userRating)
        parcel.writeString(slug)
    }

    // No file descriptors are written, so the contents flag is 0.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR because Parcelable needs a static field of that name, and
    // Kotlin exposes the companion under it.
    companion object CREATOR : Parcelable.Creator<MovieEntity> {
        override fun createFromParcel(parcel: Parcel): MovieEntity {
            return MovieEntity(parcel)
        }

        /**
         * The platform fills this array with unparceled movies; it starts as nulls.
         */
        override fun newArray(size: Int): Array<MovieEntity?> {
            return arrayOfNulls(size)
        }
    }
}
