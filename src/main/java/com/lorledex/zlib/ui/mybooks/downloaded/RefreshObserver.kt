/*
 * Observer function that copies a refreshing flag onto the downloaded fragment's refresher
 * indicator.
 */
package com.lorledex.zlib.ui.mybooks.downloaded

class RefreshObserver(private val owner: DownloadedFragment) : (Boolean)->Unit {

    override fun invoke(isRefreshing: Boolean) {
        with(owner) {
            binding.refresher.isRefreshing = isRefreshing
        }
    }
}
