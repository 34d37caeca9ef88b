/*
 * Keeps an Old and a New timestamp for each of five activity categories, separately for shows and
 * movies, and reports for each pair whether New is strictly later than Old. The ten has...Changed
 * checks each read only their own pair and share no other state, so callers set the matching Old
 * or New field and then ask. equals, hashCode and toString all walk id plus the twenty timestamps
 * in the same constructor order. A field added to the constructor must be added to all three to
 * keep them consistent.
 */
package com.qualalin.filmograph.db.entity

import org.threeten.bp.OffsetDateTime

/**
 * Holds an Old/New pair of OffsetDateTime values for each of five categories (collection,
 * recommended, watched, watchlist, ratings), for both shows and movies: ten pairs plus id. Old
 * fields default to OffsetDateTime.MIN. New fields default to a fresh OffsetDateTime.now() call
 * made at each construction.
 */
class LastActivityEntity(
    override val id: Long = 0,
    var showCollectionOldLastUpdate: OffsetDateTime = OffsetDateTime.MIN,
    var showCollectionNewLastUpdate: OffsetDateTime = OffsetDateTime.now(),
    var movieCollectionOldLastUpdate: OffsetDateTime = OffsetDateTime.MIN,
    var movieCollectionNewLastUpdate: OffsetDateTime = OffsetDateTime.now(),
    var showRecommendedOldLastUpdate: OffsetDateTime = OffsetDateTime.MIN,
    var showRecommendedNewLastUpdate: OffsetDateTime = OffsetDateTime.now(),
    var movieRecommendedOldLastUpdate: OffsetDateTime = OffsetDateTime.MIN,
    var movieRecommendedNewLastUpdate: OffsetDateTime = OffsetDateTime.now(),
    var showWatchedOldLastUpdate: OffsetDateTime = OffsetDateTime.MIN,
    var showWatchedNewLastUpdate: OffsetDateTime = OffsetDateTime.now(),
    var movieWatchedOldLastUpdate: OffsetDateTime = OffsetDateTime.MIN,
    var movieWatchedNewLastUpdate: OffsetDateTime = OffsetDateTime.now(),
    var showWatchlistOldLastUpdate: OffsetDateTime = OffsetDateTime.MIN,
    var showWatchlistNewLastUpdate: OffsetDateTime = OffsetDateTime.now(),
    var movieWatchlistOldLastUpdate: OffsetDateTime = OffsetDateTime.MIN,
    var movieWatchlistNewLastUpdate: OffsetDateTime = OffsetDateTime.now(),
    var showRatingsOldLastUpdate: OffsetDateTime = OffsetDateTime.MIN,
    var showRatingsNewLastUpdate: OffsetDateTime = OffsetDateTime.now(),
    var movieRatingsOldLastUpdate: OffsetDateTime = OffsetDateTime.MIN,
    var movieRatingsNewLastUpdate: OffsetDateTime = OffsetDateTime.now()
) : BaseEntity {
    /**
     * Each check calls isAfter on the New value and passes the matching Old value. Keep that receiver
     * and argument order in every pair, because swapping them makes a different call.
     */
    fun hasMovieCollectionChanged() = movieCollectionNewLastUpdate.isAfter(movieCollectionOldLastUpdate)
    // With constructor defaults, Old is OffsetDateTime.MIN and New is the construction time, so
    // every check on a freshly built entity returns true. Setting Old to the same instant as New
    // turns the check false, because isAfter is strict.
    fun hasMovieRatingsChanged() = movieRatingsNewLastUpdate.isAfter(movieRatingsOldLastUpdate)
    fun hasMovieRecommendedChanged() = movieRecommendedNewLastUpdate.isAfter(movieRecommendedOldLastUpdate)
    fun hasMovieWatchedChanged() = movieWatchedNewLastUpdate.isAfter(movieWatchedOldLastUpdate)
    fun hasMovieWatchlistChanged() = movieWatchlistNewLastUpdate.isAfter(movieWatchlistOldLastUpdate)
    // isAfter compares instants, so a New of 12:00+02:00 and an Old of 10:00Z are the same moment,
    // and the check returns false for them.
    fun hasShowCollectionChanged() = showCollectionNewLastUpdate.isAfter(showCollectionOldLastUpdate)
    fun hasShowRatingsChanged() = showRatingsNewLastUpdate.isAfter(showRatingsOldLastUpdate)
    fun hasShowRecommendedChanged() = showRecommendedNewLastUpdate.isAfter(showRecommendedOldLastUpdate)
    fun hasShowWatchedChanged() = showWatchedNewLastUpdate.isAfter(showWatchedOldLastUpdate)
    // OffsetDateTime.MIN is the earliest value the type supports. While Old stays at that default,
    // any New other than MIN itself makes the check true.
    fun hasShowWatchlistChanged() = showWatchlistNewLastUpdate.isAfter(showWatchlistOldLastUpdate)

    // Two entities are equal only when id and all twenty timestamps match under
    // OffsetDateTime.equals, which also compares offsets. So 12:00+02:00 and 10:00Z are unequal
    // here, though isAfter treats them as the same instant.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastActivityEntity) return false
        // Comparing id first lets entities with different ids fail before any timestamp is
        // compared, and the later checks stop at the first mismatch.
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

    // Folds id and the same twenty fields as equals, in the same order, multiplying by 31 at each
    // step, and Int overflow wraps silently. Because the fields are var, changing any of them
    // changes the hash, so an instance must not be mutated while it is a key in a hash-based set
    // or map.
    override fun hashCode(): Int {
        // A Long hashes as its value xored with its upper 32 bits, so the default id 0 starts the
        // fold at 0.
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

    // Prints every field as name=value in constructor order, and OffsetDateTime values appear in
    // ISO-8601 form with their offset.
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
