package com.qualalin.filmograph.model.person

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import n9.c_2

/**
 * Person turns twitter, facebook and instagram into links by prefixing a base URL.
 */
@Parcelize
data class SocialIds(
    @c_2("twitter") val twitter: String? = null,
    @c_2("facebook") val facebook: String? = null,
    @c_2("instagram") val instagram: String? = null,
    @c_2("wikipedia") val wikipedia: String? = null
) : Parcelable
