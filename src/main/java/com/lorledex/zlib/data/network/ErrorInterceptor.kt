/*
 * Watches each HTTP response and turns client errors into app events, always returning the
 * response unchanged.
 */
package com.lorledex.zlib.data.network

import events.EventDispatcher
import injection.AppEvent
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class ErrorInterceptor(private val eventDispatcher: EventDispatcher) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // The when takes the first match, so 401 and 403 only dispatch LogOut and never reach the
        // body branch.
        when (response.code()) {
            401, 403 -> eventDispatcher.dispatch(AppEvent.LogOut)
            in 400..500 -> try {
                // peekBody reads a copy, leaving the body for callers; a 404 with {"error":"Not
                // found"} dispatches Error("Not found").
                val bodyString = response.peekBody(Long.MAX_VALUE).string()
                val serverError = JSONObject(bodyString).getString("error")
                eventDispatcher.dispatch(AppEvent.Error(serverError))
            } catch (e: Exception) {
                // Bodies without a JSON "error" field are ignored
            }
        }
        return response
    }
}
