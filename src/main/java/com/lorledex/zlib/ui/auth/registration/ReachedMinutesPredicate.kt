package com.lorledex.zlib.ui.auth.registration

/**
 * Returns true when the given time (in seconds) has reached the countdown length given in minutes.
 */
class ReachedMinutesPredicate(
    private val countdownTimeMinutes: Long
) : (Long) -> Boolean {

    /**
     * Minutes are converted to seconds, so 2 minutes gives a true result from 120 seconds on.
     */
    override fun invoke(remainingTimeSec: Long): Boolean {
        return remainingTimeSec >= countdownTimeMinutes * 60
    }
}
