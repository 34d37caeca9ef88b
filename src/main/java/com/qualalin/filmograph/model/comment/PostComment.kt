package com.qualalin.filmograph.model.comment

import n9.c_2

/**
 * Every field defaults to null, so an instance can name just one target along with the text.
 */
data class PostComment(
        @field:c_2("movie") val movie: CommentItem? = null,
        @field:c_2("show") val show: CommentItem? = null,
        @field:c_2("season") val season: CommentItem? = null,
        @field:c_2("episode") val episode: CommentItem? = null,
        @field:c_2("list") val list: CommentItem? = null,
        @field:c_2("comment") val comment: String? = null,
        @field:c_2("spoiler") val spoiler: Boolean? = null
)
