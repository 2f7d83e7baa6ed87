/*
 * Renders a remaining-seconds count into the fragment's timer label as zero-padded minutes and
 * seconds, so 125 shows 02:05.
 */
package com.lorledex.zlib.ui.auth.signin

class CountdownTimerFormatter (
    private val fragment: TokenSignInFragment
): (Long) -> Unit {
    override fun invoke(remainingSeconds: Long) {
        val minutes = remainingSeconds / 60
        val seconds = remainingSeconds % 60
        fragment.binding.timerCounter.text = String.format("%02d:%02d", minutes, seconds)
    }

}
