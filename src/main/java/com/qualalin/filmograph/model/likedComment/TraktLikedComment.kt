package com.qualalin.filmograph.model.likedComment

import com.qualalin.filmograph.model.comment.TraktComment
import n9.c_2

/**
 * likedAt is private, so only equals, hashCode and toString expose it.
 */
data class TraktLikedComment (
        @field:c_2("liked_at" ) private val likedAt      : String?       = null,
        @field:c_2("comment"  ) val traktComment : TraktComment? = null
)
