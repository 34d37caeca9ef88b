package com.qualalin.filmograph.model.personListResponse

import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName
import com.qualalin.filmograph.R

/**
 * A person of a TMDB person search; emptyImage is the picture shown without a profile photo.
 */
data class PersonListItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("profile_path")
    val profilePath: String? = null,
    @SerializedName("known_for_department")
    val knownForDepartment: String? = null
) {
    @Transient
    val emptyImage = ObservableField(R.drawable.ic_person)
}
