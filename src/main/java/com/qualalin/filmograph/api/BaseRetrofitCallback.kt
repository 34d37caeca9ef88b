/*
 * Adapts a Retrofit Callback to a BaseCallBack, turning each HTTP outcome into either onSuccess
 * with the body or onFail with a message string. When the BaseCallBack is null, both handlers
 * return at once and nothing is logged. Otherwise, network failures and unsuccessful responses are
 * also logged through Timber.
 */
package com.qualalin.filmograph.api

import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.utils.TextUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

abstract class BaseRetrofitCallback<T>(private val callBack: BaseCallBack<T>?) : Callback<T> {

    private val API_ERROR: String = "Api Error"

    override fun onFailure(call: Call<T>?, t: Throwable?) {
        if (callBack == null) {
            return
        } else {
            // A null throwable produces no onFail at all, but Timber.e still runs.
            t?.let { callBack.onFail(it.message ?: API_ERROR) }
            Timber.e(t)
        }

    }

    override fun onResponse(call: Call<T>?, response: Response<T>?) {
        if (callBack == null) {
            return
        } else {
            if (response!=null && response.isSuccessful) {
                // A 2xx response with no decoded body is still reported as a failure, using the
                // generic API_ERROR text.
                if (response.body() == null) {
                    callBack.onFail(API_ERROR)
                } else {
                    callBack.onSuccess(response.body()!!)
                }
            } else {
                // The raw error-body text becomes the failure message; if there is no error body
                // or streamToString yields null, no onFail is sent.
                response?.errorBody()?.byteStream()?.let {
                    TextUtils.streamToString(it)?.let {
                        callBack.onFail(it)
                    }
                }
                Timber.e(response?.message())
            }
        }
    }
}
