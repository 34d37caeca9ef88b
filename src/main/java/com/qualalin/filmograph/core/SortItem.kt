/*
 * Sort options, each pairing a stored string value with a label resource and a selection flag;
 * Rank starts selected.
 */
package com.qualalin.filmograph.core

import androidx.annotation.StringRes
import app.core.ResIdsSixth

/**
 * isSelected belongs to the single enum instance, so a selection made anywhere is seen everywhere
 * until it is reset.
 */
enum class SortItem(val value: String, @StringRes val resId: Int, var isSelected: Boolean) {
    Rank("rank", ResIdsSixth.sortRank, true),
    Added("added", ResIdsSixth.sortAdded, false),
    Title("title", ResIdsSixth.sortTitle, false),
    Released("released", ResIdsSixth.sortReleased, false),
    Runtime("runtime", ResIdsSixth.sortRuntime, false),
    Popularity("popularity", ResIdsSixth.sortPopularity, false),
    Percentage("percentage", ResIdsSixth.sortPercentage, false),
    Votes("votes", ResIdsSixth.sortVotes, false),
    /**
     * The stored value is snake_case, "my_rating", unlike the constant name.
     */
    MyRating("my_rating", ResIdsSixth.sortMyRating, false),
    Random("random", ResIdsSixth.sortRandom, false),
    Watched("watched", ResIdsSixth.sortWatched, false),
    Collected("collected", ResIdsSixth.sortCollected, false)
}
