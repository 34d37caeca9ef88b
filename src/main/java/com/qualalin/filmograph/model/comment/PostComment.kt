/*
 * Gson body for posting a comment. It wraps the target item in the field for its kind and adds the
 * comment text and a spoiler flag. Every field defaults to null, and Gson's default settings leave
 * null fields out of the JSON.
 */
package com.qualalin.filmograph.model.comment

import com.google.gson.annotations.SerializedName

data class PostComment(
        @field:SerializedName("movie") val movie: CommentItem? = null,
        @field:SerializedName("show") val show: CommentItem? = null,
        @field:SerializedName("season") val season: CommentItem? = null,
        @field:SerializedName("episode") val episode: CommentItem? = null,
        @field:SerializedName("list") val list: CommentItem? = null,
        @field:SerializedName("comment") val comment: String? = null,
        @field:SerializedName("spoiler") val spoiler: Boolean? = null
)
