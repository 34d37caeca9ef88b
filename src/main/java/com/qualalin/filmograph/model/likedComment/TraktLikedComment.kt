/*
 * Pairs a liked comment with its like time. likedAt is private, so callers can read only
 * traktComment.
 */
package com.qualalin.filmograph.model.likedComment

import com.qualalin.filmograph.model.comment.TraktComment
import com.google.gson.annotations.SerializedName

data class TraktLikedComment (
        @field:SerializedName("liked_at" ) private val likedAt      : String?       = null,
        @field:SerializedName("comment"  ) val traktComment : TraktComment? = null
)
