/*
 * Describes recognized web links by host-and-path prefix, a shared site key, an icon resource and
 * a regex whose capture groups pull out the item's identifier.
 */
package com.qualalin.filmograph.utils

import com.qualalin.filmograph.R

enum class SupportedUrls(
    var baseUrl: String,
    val key: String,
    var iconId: Int? = -1,
    var slug: String? = "",
    var userName: String? = "",
    val regex: String = ""
) {
    TRAKT_MOVIE("trakt.tv/movies", "trakt", R.drawable.ic_trakt, "", "", "\\/movies\\/([\\w-]+)[\\/\\?#]?"),
    TRAKT_SHOW("trakt.tv/shows", "trakt", R.drawable.ic_trakt, "", "", "\\/shows\\/([\\w-]+)[\\/\\?#]?"),
    TRAKT_PERSON("trakt.tv/people", "trakt", R.drawable.ic_trakt, "", "", "\\/people\\/([\\w-]+)[\\/\\?#]?"),
    /**
     * Two lazy groups capture the user name and the list slug, each stopping at a slash, a query,
     * a fragment or the end.
     */
    TRAKT_LIST("trakt.tv/users", "trakt", R.drawable.ic_trakt, "", "", "\\/users\\/(.*?)\\/lists\\/(.*?)(\\/|$|\\?|#)"),
    /**
     * For "/title/tt123", the group captures "tt123".
     */
    IMDB_TITLE("imdb.com/title", "imdb", R.drawable.ic_imdb, "", "", "/title/(tt\\d+)"),
    IMDB_PERSON("imdb.com/name", "imdb", R.drawable.ic_imdb, "", "","/name/(nm\\d+)"),
    TMDB_MOVIE("themoviedb.org/movie", "tmdb", R.drawable.ic_tmdb, "", "", "\\/movie\\/(\\d+)"),
    ;
}
