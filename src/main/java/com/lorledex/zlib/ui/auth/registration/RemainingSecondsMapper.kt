package com.lorledex.zlib.ui.auth.registration

/**
 * Maps the elapsed countdown time (in seconds) to the remaining countdown time (in milliseconds).
 */
class RemainingSecondsMapper(
    private val countdownTimeMillis: Long
) : (Long) -> Long {

    /**
     * With 120000 ms and 30 s elapsed, this returns 90000 ms. Past the end the result goes
     * negative.
     */
    override fun invoke(elapsedTimeSec: Long): Long {
        return countdownTimeMillis - elapsedTimeSec * 1000
    }
}
