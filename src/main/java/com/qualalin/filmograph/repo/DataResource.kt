/*
 * Pairs optional data with a DataState and error text to satisfy Resource; the factories choose
 * the state, and only error() fills in the message.
 */
package com.qualalin.filmograph.repo

class DataResource<T>(
    private val dataState: DataState?,
    override val data: T? = null,
    override val error: String? = null
) : Resource<T> {

    companion object {
        fun <T> empty(data: T?) = DataResource(DataState.Empty, data, null)
        fun <T> error(data: T?, error: String?) = DataResource(DataState.Error(error), data, error)
        fun <T> fetching(data: T?) = DataResource(DataState.Fetching, data, null)
        fun <T> success(data: T?) = DataResource(DataState.Success, data, null)
    }

    /**
     * A null state, which only the constructor allows, reads as Empty, so callers never see null.
     */
    override val state: DataState
        get() = dataState ?: DataState.Empty

    override fun hasError() = dataState is DataState.Error
}
