/*
 * Event value holding one Boolean, and equality compares only that flag.
 */
package com.qualalin.filmograph.model.events

data class ShowRatingDialogEvent(

    private val show: Boolean
)
