/*
 * Lists the kinds of browsable sections, each with a title string resource and, for the list
 * kinds, a lowercase key; id stays 0 for every entry.
 */
package com.qualalin.filmograph.model

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import app.core.ResIdsSixth

enum class CyroRoType(@IdRes val id: Int = 0, @StringRes val nameId: Int = 0, val value: String = "") {
    Trending(nameId = ResIdsSixth.trending, value = "trending"),
    Popular(nameId = ResIdsSixth.popular, value = "popular"),
    Recommended(nameId = ResIdsSixth.recommended, value = "recommended"),
    MostPlayed(nameId = ResIdsSixth.mostPlayed, value = "most_played"),
    MostWatched(nameId = ResIdsSixth.mostWatched, value = "most_watched"),
    MostFavorited(nameId = ResIdsSixth.mostFavorited, value = "most_favorited"),
    MostCollected(nameId = ResIdsSixth.mostCollected, value = "most_collected"),
    Genres(nameId = ResIdsSixth.genres),
    /**
     * These two keep every default, so they carry no title resource and no key.
     */
    PREMIUM_CARD,
    REMOVE_ADS_CARD,
}
