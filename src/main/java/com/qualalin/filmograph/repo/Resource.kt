package com.qualalin.filmograph.repo

/**
 * Pairs loaded data with its DataState and an optional error message.
 */
interface Resource<T> {
    fun getState(): DataState
    fun getData(): T?
    fun getError(): String?
    fun hasError(): Boolean
}
