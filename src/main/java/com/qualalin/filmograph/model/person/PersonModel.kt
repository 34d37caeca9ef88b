package com.qualalin.filmograph.model.person

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import n9.c_2

/**
 * Every field is nullable with a null default, so absent keys leave nulls.
 */
@Parcelize
data class PersonModel(
    @c_2("score") val score: Double? = null,
    @c_2("person") val person: Person? = null,
    @c_2("type") val type: String? = null
) : Parcelable
