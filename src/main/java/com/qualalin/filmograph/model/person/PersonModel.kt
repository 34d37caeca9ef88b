/*
 * Pairs one Person with the score and type fields of a Gson-parsed result entry, parcelable
 * between components.
 */
package com.qualalin.filmograph.model.person

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class PersonModel(
    @SerializedName("score") val score: Double? = null,
    @SerializedName("person") val person: Person? = null,
    @SerializedName("type") val type: String? = null
) : Parcelable
