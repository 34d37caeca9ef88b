/*
 * Callback pair for results: onSuccess receives the data, onFail a message.
 */
package com.qualalin.filmograph.data

interface BaseCallBack<in T> {
    fun onSuccess(data: T)
    fun onFail(message: String)
}
