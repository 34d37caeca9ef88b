package com.qualalin.filmograph.model.moviePeople

import android.os.Parcelable
import com.qualalin.filmograph.model.person.Person
import kotlinx.parcelize.Parcelize
import n9.c_2

/**
 * Fields default to null; getAllPeople maps job and person per entry.
 */
@Parcelize
data class SoundItem(
    @c_2("person")
    val person: Person? = null,
    @c_2("jobs")
    val jobs: List<String>? = null,
    @c_2("job")
    val job: String? = null
):Parcelable
