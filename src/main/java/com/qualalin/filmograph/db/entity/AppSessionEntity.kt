/*
 * Counters for rating and premium dialogs: show counts, a Long show date and an integer status,
 * all defaulting to zero.
 */
package com.qualalin.filmograph.db.entity

data class AppSessionEntity(
    var id: Int = 0,
    var appSessionCount: Int = 0,
    var ratingDialogShowCount: Int = 0,
    var ratingDialogShowDate: Long = 0,
    var ratingDialogStatus: Int = 0,
    var premiumDialogShowCount: Int = 0,
    var premiumDialogShowDate: Long = 0,
    var premiumDialogStatus: Int = 0
)
