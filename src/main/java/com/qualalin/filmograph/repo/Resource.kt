/*
 * Shape of a loaded result: its DataState, optional data and an optional error message.
 */
package com.qualalin.filmograph.repo

interface Resource<T> {
    val state: DataState
    val data: T?
    val error: String?
    fun hasError(): Boolean
}
