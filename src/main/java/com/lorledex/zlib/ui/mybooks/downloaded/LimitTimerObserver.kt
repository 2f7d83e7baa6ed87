/*
 * Formats a remaining time in milliseconds as whole hours plus leftover minutes for the fragment's
 * limit timer label.
 */
package com.lorledex.zlib.ui.mybooks.downloaded

import com.lorledex.zlib.R
import java.util.concurrent.TimeUnit

class LimitTimerObserver(private val owner: DownloadedFragment) : (Long) -> Unit {

    override fun invoke(ms: Long) {

        val limitTimer = owner.binding.limitTimer
        val text = owner.resources.getString(
            R.string.donwloaded_limit_reset,
            TimeUnit.MILLISECONDS.toHours(ms).toString(),
            (TimeUnit.MILLISECONDS.toMinutes(ms) % 60).toString()
        )
        limitTimer.text = text

    }
}
