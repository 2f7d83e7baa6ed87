/*
 * Marks this host available only when the response is 2xx and its ZLibStatus body has success
 * equal to 1; otherwise it publishes the error body's "error" field as the maintenance message and
 * returns false.
 */
package com.lorledex.zlib.ui.splash

import com.lorledex.zlib.data.models.ZLibStatus
import org.json.JSONObject
import retrofit2.Response

class HostStatusMapper(
    private val viewModel: SplashViewModel,
    private val host: String
) : (Response<ZLibStatus>) -> Pair<String, Boolean> {
    override fun invoke(response: Response<ZLibStatus>): Pair<String, Boolean> {
        return if (response.isSuccessful && response.body()?.success == 1) {
            Pair(host, true)
        } else {
            viewModel.maintenance.value = JSONObject(
                response.errorBody()!!.string()
            ).getString("error")

            Pair(host, false)
        }
    }
}
