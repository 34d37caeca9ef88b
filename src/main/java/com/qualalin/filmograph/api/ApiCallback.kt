/*
 * Concrete subclass that lets callers create the abstract Retrofit callback wrapper, adding no
 * behaviour of its own.
 */
package com.qualalin.filmograph.api

import com.qualalin.filmograph.data.BaseCallBack

class ApiCallback<T>(callBack: BaseCallBack<T>?) : BaseRetrofitCallback<T>(callBack)
