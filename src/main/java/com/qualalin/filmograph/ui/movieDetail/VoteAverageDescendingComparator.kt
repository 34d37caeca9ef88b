/*
 * Orders posters by vote average from highest to lowest, placing null averages last.
 */
package com.qualalin.filmograph.ui.movieDetail

import com.qualalin.filmograph.model.movieDetailResponse.Poster

internal class VoteAverageDescendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as Poster?)?.voteAverage, (a as Poster?)?.voteAverage)
}
