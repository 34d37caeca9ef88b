package com.qualalin.filmograph.db.entity

import xi.i_2

/**
 * Holds an Old/New pair of i_2 values for each of five categories (collection, recommended,
 * watched, watchlist, ratings), for both shows and movies: ten pairs plus id. Old fields default
 * to i_2.w. New fields default to a fresh i_2.D() call made at each construction.
 */
class LastActivityEntity(
    override val id: Long = 0,
    var showCollectionOldLastUpdate: i_2 = i_2.w,
    var showCollectionNewLastUpdate: i_2 = i_2.D(),
    var movieCollectionOldLastUpdate: i_2 = i_2.w,
    var movieCollectionNewLastUpdate: i_2 = i_2.D(),
    var showRecommendedOldLastUpdate: i_2 = i_2.w,
    var showRecommendedNewLastUpdate: i_2 = i_2.D(),
    var movieRecommendedOldLastUpdate: i_2 = i_2.w,
    var movieRecommendedNewLastUpdate: i_2 = i_2.D(),
    var showWatchedOldLastUpdate: i_2 = i_2.w,
    var showWatchedNewLastUpdate: i_2 = i_2.D(),
    var movieWatchedOldLastUpdate: i_2 = i_2.w,
    var movieWatchedNewLastUpdate: i_2 = i_2.D(),
    var showWatchlistOldLastUpdate: i_2 = i_2.w,
    var showWatchlistNewLastUpdate: i_2 = i_2.D(),
    var movieWatchlistOldLastUpdate: i_2 = i_2.w,
    var movieWatchlistNewLastUpdate: i_2 = i_2.D(),
    var showRatingsOldLastUpdate: i_2 = i_2.w,
    var showRatingsNewLastUpdate: i_2 = i_2.D(),
    var movieRatingsOldLastUpdate: i_2 = i_2.w,
    var movieRatingsNewLastUpdate: i_2 = i_2.D()
) : BaseEntity {
    /**
     * Each check calls A on the New value and passes the matching Old value. Keep that receiver
     * and argument order in every pair, because swapping them makes a different call.
     */
    fun hasMovieCollectionChanged() = movieCollectionNewLastUpdate.A(movieCollectionOldLastUpdate)
    fun hasMovieRatingsChanged() = movieRatingsNewLastUpdate.A(movieRatingsOldLastUpdate)
    fun hasMovieRecommendedChanged() = movieRecommendedNewLastUpdate.A(movieRecommendedOldLastUpdate)
    fun hasMovieWatchedChanged() = movieWatchedNewLastUpdate.A(movieWatchedOldLastUpdate)
    fun hasMovieWatchlistChanged() = movieWatchlistNewLastUpdate.A(movieWatchlistOldLastUpdate)
    fun hasShowCollectionChanged() = showCollectionNewLastUpdate.A(showCollectionOldLastUpdate)
    fun hasShowRatingsChanged() = showRatingsNewLastUpdate.A(showRatingsOldLastUpdate)
    fun hasShowRecommendedChanged() = showRecommendedNewLastUpdate.A(showRecommendedOldLastUpdate)
    fun hasShowWatchedChanged() = showWatchedNewLastUpdate.A(showWatchedOldLastUpdate)
    fun hasShowWatchlistChanged() = showWatchlistNewLastUpdate.A(showWatchlistOldLastUpdate)

    /**
     * Equality covers id and all twenty timestamps. A new pair must be added here, in hashCode and
     * in toString together, or equal objects could end up with unequal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastActivityEntity) return false
        if (id != other.id) return false
        if (showCollectionOldLastUpdate != other.showCollectionOldLastUpdate) return false
        if (showCollectionNewLastUpdate != other.showCollectionNewLastUpdate) return false
        if (movieCollectionOldLastUpdate != other.movieCollectionOldLastUpdate) return false
        if (movieCollectionNewLastUpdate != other.movieCollectionNewLastUpdate) return false
        if (showRecommendedOldLastUpdate != other.showRecommendedOldLastUpdate) return false
        if (showRecommendedNewLastUpdate != other.showRecommendedNewLastUpdate) return false
        if (movieRecommendedOldLastUpdate != other.movieRecommendedOldLastUpdate) return false
        if (movieRecommendedNewLastUpdate != other.movieRecommendedNewLastUpdate) return false
        if (showWatchedOldLastUpdate != other.showWatchedOldLastUpdate) return false
        if (showWatchedNewLastUpdate != other.showWatchedNewLastUpdate) return false
        if (movieWatchedOldLastUpdate != other.movieWatchedOldLastUpdate) return false
        if (movieWatchedNewLastUpdate != other.movieWatchedNewLastUpdate) return false
        if (showWatchlistOldLastUpdate != other.showWatchlistOldLastUpdate) return false
        if (showWatchlistNewLastUpdate != other.showWatchlistNewLastUpdate) return false
        if (movieWatchlistOldLastUpdate != other.movieWatchlistOldLastUpdate) return false
        if (movieWatchlistNewLastUpdate != other.movieWatchlistNewLastUpdate) return false
        if (showRatingsOldLastUpdate != other.showRatingsOldLastUpdate) return false
        if (showRatingsNewLastUpdate != other.showRatingsNewLastUpdate) return false
        if (movieRatingsOldLastUpdate != other.movieRatingsOldLastUpdate) return false
        if (movieRatingsNewLastUpdate != other.movieRatingsNewLastUpdate) return false
        return true
    }

    /**
     * Uses the usual 31-multiplier fold, in the same field order as equals. Int overflow wraps
     * silently, which is expected. For example, id 0 starts result at 0, then each field gives 31
     * * result + its hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + showCollectionOldLastUpdate.hashCode()
        result = 31 * result + showCollectionNewLastUpdate.hashCode()
        result = 31 * result + movieCollectionOldLastUpdate.hashCode()
        result = 31 * result + movieCollectionNewLastUpdate.hashCode()
        result = 31 * result + showRecommendedOldLastUpdate.hashCode()
        result = 31 * result + showRecommendedNewLastUpdate.hashCode()
        result = 31 * result + movieRecommendedOldLastUpdate.hashCode()
        result = 31 * result + movieRecommendedNewLastUpdate.hashCode()
        result = 31 * result + showWatchedOldLastUpdate.hashCode()
        result = 31 * result + showWatchedNewLastUpdate.hashCode()
        result = 31 * result + movieWatchedOldLastUpdate.hashCode()
        result = 31 * result + movieWatchedNewLastUpdate.hashCode()
        result = 31 * result + showWatchlistOldLastUpdate.hashCode()
        result = 31 * result + showWatchlistNewLastUpdate.hashCode()
        result = 31 * result + movieWatchlistOldLastUpdate.hashCode()
        result = 31 * result + movieWatchlistNewLastUpdate.hashCode()
        result = 31 * result + showRatingsOldLastUpdate.hashCode()
        result = 31 * result + showRatingsNewLastUpdate.hashCode()
        result = 31 * result + movieRatingsOldLastUpdate.hashCode()
        result = 31 * result + movieRatingsNewLastUpdate.hashCode()
        return result
    }

    /**
     * Lists every field so a log line shows both halves of each pair side by side.
     */
    override fun toString(): String {
        return "LastActivityEntity(" +
                "id=$id, " +
                "showCollectionOldLastUpdate=$showCollectionOldLastUpdate, " +
                "showCollectionNewLastUpdate=$showCollectionNewLastUpdate, " +
                "movieCollectionOldLastUpdate=$movieCollectionOldLastUpdate, " +
                "movieCollectionNewLastUpdate=$movieCollectionNewLastUpdate, " +
                "showRecommendedOldLastUpdate=$showRecommendedOldLastUpdate, " +
                "showRecommendedNewLastUpdate=$showRecommendedNewLastUpdate, " +
                "movieRecommendedOldLastUpdate=$movieRecommendedOldLastUpdate, " +
                "movieRecommendedNewLastUpdate=$movieRecommendedNewLastUpdate, " +
                "showWatchedOldLastUpdate=$showWatchedOldLastUpdate, " +
                "showWatchedNewLastUpdate=$showWatchedNewLastUpdate, " +
                "movieWatchedOldLastUpdate=$movieWatchedOldLastUpdate, " +
                "movieWatchedNewLastUpdate=$movieWatchedNewLastUpdate, " +
                "showWatchlistOldLastUpdate=$showWatchlistOldLastUpdate, " +
                "showWatchlistNewLastUpdate=$showWatchlistNewLastUpdate, " +
                "movieWatchlistOldLastUpdate=$movieWatchlistOldLastUpdate, " +
                "movieWatchlistNewLastUpdate=$movieWatchlistNewLastUpdate, " +
                "showRatingsOldLastUpdate=$showRatingsOldLastUpdate, " +
                "showRatingsNewLastUpdate=$showRatingsNewLastUpdate, " +
                "movieRatingsOldLastUpdate=$movieRatingsOldLastUpdate, " +
                "movieRatingsNewLastUpdate=$movieRatingsNewLastUpdate" +
                ")"
    }
}
