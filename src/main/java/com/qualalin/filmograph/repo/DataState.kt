/*
 * A closed set of load states; only Error carries a message, and it may be null.
 */
package com.qualalin.filmograph.repo

sealed class DataState {
    data class Error(val msg: String?) : DataState()
    object Fetching : DataState()
    object Empty : DataState()
    object Success : DataState()
}
