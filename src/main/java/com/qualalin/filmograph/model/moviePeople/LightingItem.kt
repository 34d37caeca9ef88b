package com.qualalin.filmograph.model.moviePeople

import android.os.Parcelable
import com.qualalin.filmograph.model.person.Person
import kotlinx.parcelize.Parcelize
import n9.c_2

/**
 * Every field may be null; getAllPeople reads only person and job.
 */
@Parcelize
data class LightingItem(
    @c_2("person")
    val person: Person? = null,
    @c_2("jobs")
    val jobs: List<String>? = null,
    @c_2("job")
    val job: String? = null
) : Parcelable
