/*
 * A Parcelable genre model whose type defaults to the movie key. Gson fills slug and name from
 * matching JSON keys.
 */
package com.qualalin.filmograph.db.entity

import android.os.Parcelable
import androidx.databinding.ObservableField
import com.qualalin.filmograph.utils.TraktType
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The selection flag is an ObservableField, so bound views update when it changes.
 */
@Parcelize
data class GenreEntity(
    var id: String = "",
    var type: String? = TraktType.Movie.key,
    @SerializedName("slug")
    var slug: String? = null,
    @SerializedName("name")
    var name: String? = null,
    var isSelected: ObservableField<Boolean> = ObservableField(false)
) : Parcelable
