/*
 * Identifiers for each settings entry, covering preferences, data providers, purchases and sync
 * options.
 */
package com.qualalin.filmograph.ui.settings.model

enum class SettingsType {
    THEME, LANGUAGE, FEEDBACK, RATE_US, SHARE,
    DATA_PROVIDER_TMDB, DATA_PROVIDER_TRAKT,
    RESTORE_PURCHASE, VIEW_SUBSCRIPTION,
    VERSION, COLLECTION, RECOMMENDED, RATINGS,
    LISTS, COMMENTS, STATS, AUTO_SYNC, SYNC_PERIOD, SYNC
}
