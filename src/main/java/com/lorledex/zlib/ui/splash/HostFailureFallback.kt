/*
 * Maps any thrown error to this host paired with false, ignoring the error.
 */
package com.lorledex.zlib.ui.splash

class HostFailureFallback(
    private val host: String
) : (Throwable) -> Pair<String, Boolean> {
    override fun invoke(it: Throwable): Pair<String, Boolean> {
        return Pair(host, false)
    }
}
