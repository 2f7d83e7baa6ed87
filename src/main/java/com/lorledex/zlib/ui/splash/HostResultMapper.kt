/*
 * Maps a response to this host and whether it is 2xx; on any other code it also reads the "error"
 * string of the JSON error body into the view model's maintenance message.
 */
package com.lorledex.zlib.ui.splash

import org.json.JSONObject
import retrofit2.Response

class HostResultMapper(
    private val host: String,
    private val viewModel: SplashViewModel
) : (Response<*>) -> Pair<String, Boolean> {
    override fun invoke(response: Response<*>): Pair<String, Boolean> {
        return if (response.isSuccessful) {
            Pair(host, true)
        } else {
            viewModel.maintenance.value = JSONObject(
                response.errorBody()!!.string()
            ).getString("error")

            Pair(host, false)
        }
    }
}
