/*
 * Supplies a fixed, hard-coded set of five curated lists, each with a poster path, a display name
 * and a list id.
 */
package com.qualalin.filmograph.utils.data

import com.qualalin.filmograph.model.customListResponse.CustomListItem

object DataProvider {

    /**
     * A new list is built on every call, so each caller gets its own instance, always in this
     * order.
     */
    fun getLists(): List<CustomListItem> = mutableListOf(
        CustomListItem(posterPath = "/j9XKiZrVeViAixVRzCta7h1VU9W.jpg", name = "IMDb Top 250", id = 634),
        CustomListItem(posterPath = "/AsJVim0Hk3KbQPbfjyijfjqmaoZ.jpg", name = "Best Picture Winners - The Academy Awards", id = 28),
        CustomListItem(posterPath = "/bcb3FYtLbuPgNYO4M1IY7rfeMal.jpg", name = "Greatest Twist Ending", id = 1131),
        CustomListItem(posterPath = "/nmV9MdbzST4xv8WMHwhVgxkHHjM.jpg", name = "The DC Comics Universe", id = 3),
        CustomListItem(posterPath = "/zkjL4XYZkbSKPYJgK1goBYS9EVN.jpg", name = "Best Picture Winners - Golden Globe", id = 2469)
    )
}
