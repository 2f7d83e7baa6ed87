/*
 * Turns any thrown error into this host marked unavailable (false), discarding the error itself.
 */
package com.lorledex.zlib.ui.splash

class HostFailureMapper(
    private val host: String
) : (Throwable) -> Pair<String, Boolean> {
    override fun invoke(it: Throwable): Pair<String, Boolean> {
        return Pair(host, false)
    }
}
