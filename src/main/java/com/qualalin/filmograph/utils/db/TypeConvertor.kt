/*
 * Converts movie-detail response objects and the movie status entity to JSON text and back for
 * Room columns, using the single Gson instance in the gson field. Each *ToString method serializes
 * with gson.toJson, and each matching stringTo* method deserializes with a TypeToken so generic
 * list element types survive. A SQL NULL column reads back as an empty list or a
 * default-constructed object. Writing a null value stores the text null, which reads back as null.
 */
package com.qualalin.filmograph.utils.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualalin.filmograph.db.entities.MovieStatusEntity
import com.qualalin.filmograph.model.movieDetailResponse.Credits
import com.qualalin.filmograph.model.movieDetailResponse.Genre
import com.qualalin.filmograph.model.movieDetailResponse.Images
import com.qualalin.filmograph.model.movieDetailResponse.ProductionCompaniesItem
import com.qualalin.filmograph.model.movieDetailResponse.ProductionCountriesItem
import com.qualalin.filmograph.model.movieDetailResponse.SpokenLanguagesItem
import com.qualalin.filmograph.model.movieDetailResponse.Videos
import java.lang.reflect.Type
import java.util.Collections

class TypeConvertor {

    /**
     * Shared Gson with default settings used by every converter; because it is a var, reassigning
     * it changes how all later conversions write and read.
     */
    var gson = Gson()

    @TypeConverter
    fun creditListToString(someObjects: Credits?): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun genreListToString(someObjects: List<Genre>?): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun imageListToString(someObjects: Images?): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun movieStatusToString(someObjects: MovieStatusEntity?): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun productCompanyListToString(someObjects: List<ProductionCompaniesItem>?): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun productCountryListToString(someObjects: List<ProductionCountriesItem>?): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun spokenLangListToString(someObjects: List<SpokenLanguagesItem>?): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToCreditList(data: String?): Credits? {
        // Only a SQL NULL column reaches this branch; a stored JSON null string goes on to
        // fromJson and yields null.
        if (data == null) {
            return Credits()
        }
        val listType: Type = object : TypeToken<Credits?>() {}.type

        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun stringToGenresList(data: String?): List<Genre>? {
        if (data == null) {
            // Collections.emptyList() is immutable, so callers must not add to the returned list.
            return Collections.emptyList()
        }
        // The anonymous TypeToken subclass keeps List<Genre> past erasure, so Gson builds Genre
        // objects rather than LinkedTreeMap maps for each array element.
        val listType: Type = object : TypeToken<List<Genre?>?>() {}.type

        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun stringToImageList(data: String?): Images? {
        if (data == null) {
            return Images()
        }
        val listType: Type = object : TypeToken<Images?>() {}.type

        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun stringToMovieStatus(data: String?): MovieStatusEntity? {
        if (data == null) {
            return MovieStatusEntity()
        }
        val listType: Type = object : TypeToken<MovieStatusEntity?>() {}.type

        // Malformed JSON makes fromJson throw JsonSyntaxException, which is not caught here.
        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun stringToProductCompanylisr(data: String?): List<ProductionCompaniesItem>? {
        if (data == null) {
            return Collections.emptyList()
        }
        // A stored JSON array containing null yields a list with a null element.
        val listType: Type = object : TypeToken<List<ProductionCompaniesItem?>?>() {}.type

        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun stringToProductCountrylist(data: String?): List<ProductionCountriesItem>? {
        if (data == null) {
            return Collections.emptyList()
        }
        val listType: Type = object : TypeToken<List<ProductionCountriesItem?>?>() {}.type

        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun stringToSpokenLangList(data: String?): List<SpokenLanguagesItem>? {
        if (data == null) {
            return Collections.emptyList()
        }
        val listType: Type = object : TypeToken<List<SpokenLanguagesItem?>?>() {}.type

        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun stringToVideoList(data: String?): Videos? {
        if (data == null) {
            return Videos()
        }
        val listType: Type = object : TypeToken<Videos?>() {}.type

        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun videoListToString(someObjects: Videos?): String {
        // Pairs with stringToVideoList; both use the same gson, so the JSON written here is the
        // form read back there.
        return gson.toJson(someObjects)
    }

}
