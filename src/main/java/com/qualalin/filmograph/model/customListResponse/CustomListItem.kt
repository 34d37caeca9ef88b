package com.qualalin.filmograph.model.customListResponse

import android.os.Parcelable
import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName
import com.qualalin.filmograph.model.customListDetail.CustomListDetailResponse
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A TMDB list as an account's lists show it. isPublic is 1 for a public list, 0 for a
 * private one; isSelected is the list's check mark in the add-to-list dialog.
 */
@Parcelize
data class CustomListItem(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("backdrop_path")
    var backdropPath: String? = null,
    @SerializedName("poster_path")
    var posterPath: String? = null,
    @SerializedName("number_of_items")
    var numberOfItems: Int? = null,
    @SerializedName("public")
    var isPublic: Int? = null
) : Parcelable {

    /**
     * The list of a list-detail answer.
     */
    constructor(detail: CustomListDetailResponse) : this(
        id = detail.id,
        name = detail.name,
        description = detail.description,
        backdropPath = detail.backdropPath,
        posterPath = detail.posterPath,
        numberOfItems = detail.totalResults,
        isPublic = if (detail.isPublic == true) 1 else 0
    )

    @IgnoredOnParcel
    @Transient
    val isSelected = ObservableField(false)

    val itemSizeText: String
        get() = "${numberOfItems ?: 0} "

    fun getIsPublicStatus() = isPublic == 1

    fun setPublic(status: Int) {
        isPublic = status
    }
}
