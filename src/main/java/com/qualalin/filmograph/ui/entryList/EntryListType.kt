/*
 * Enumerates five entry list kinds as plain constants with no data.
 */
package com.qualalin.filmograph.ui.entryList

enum class EntryListType {
    RECOMMENDED,
    COLLECTION,
    WATCHLIST,
    WATCHEDLIST,
    RATINGLIST
}
