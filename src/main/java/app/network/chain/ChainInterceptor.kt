/*
 * Interceptor that opens an exchange for the call, then passes the request on down the chain.
 */
package app.network.chain

import net.Interceptor
import net.Response
import net.intercept.InterceptorChain

object ChainInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        (chain as InterceptorChain).run {
            copy(exchange = call.initExchange(this))
                .proceed(request)
        }
}
