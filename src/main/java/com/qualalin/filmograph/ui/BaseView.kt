package com.qualalin.filmograph.ui

/**
 *
 * A standard interface that declares the onError method to handle error messages.
 *
 */
interface BaseView {

    /**
     * Nullable, so implementers must handle a missing message.
     */
    fun onError(e: String?)
}
