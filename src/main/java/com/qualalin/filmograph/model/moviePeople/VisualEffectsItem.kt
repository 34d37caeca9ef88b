/*
 * Holds one visual effects crew entry that Gson fills from the person, jobs and job keys.
 * getAllPeople turns only job into a displayed role.
 */
package com.qualalin.filmograph.model.moviePeople

import android.os.Parcelable
import com.qualalin.filmograph.model.person.Person
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class VisualEffectsItem(
    @SerializedName("person")
    val person: Person? = null,
    @SerializedName("jobs")
    val jobs: List<String>? = null,
    @SerializedName("job")
    val job: String? = null
):Parcelable
