/*
 * An OkHttp interceptor that rebuilds each request with the same method and body and passes it on.
 * A socket timeout during the call is rethrown as a new SocketTimeoutException with the message
 * "timeout". Any other exception passes through unchanged.
 */
package com.rennovel.distributorapp.network.builder

import okhttp3.Interceptor
import okhttp3.Response
import java.net.SocketTimeoutException

class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val originalRequest = chain.request()
            val originalMethod = originalRequest.method
            val newRequestBuilder = originalRequest.newBuilder()
            val newRequest = newRequestBuilder.method(originalMethod, originalRequest.body).build()
            return chain.proceed(newRequest)
        }
        catch (e : SocketTimeoutException){
            // The new exception does not keep the original as its cause, so its message and stack
            // trace are dropped.
            throw SocketTimeoutException("timeout")
        }

    }
}
