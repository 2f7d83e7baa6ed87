/*
 * Shows the user's downloads today against the daily limit, both as formatted text and as a
 * progress bar, each time a user is emitted.
 */
package com.lorledex.zlib.ui.mybooks.downloaded

import com.lorledex.zlib.R
import com.lorledex.zlib.data.models.ZLibUser

class UserLimitObserver(private val fragment: DownloadedFragment) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        val user = p as ZLibUser
        fragment.binding.limitCount.text = java.lang.String.format(
            fragment.resources.getString(R.string.limits_counter),
            user.downloads_today,
            user.downloads_limit,
        )

        // A null limit or count becomes 0; with 3 downloads today and a limit of 10, the bar shows
        // 3 of 10.
        fragment.binding.limitBar.max = user.downloads_limit?.toInt() ?: 0
        fragment.binding.limitBar.progress = user.downloads_today?.toInt() ?: 0
    }
}
