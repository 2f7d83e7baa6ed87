/*
 * Observer function that copies a refreshing flag onto the empty-state fragment's refresher
 * indicator.
 */
package com.lorledex.zlib.ui.mybooks.downloaded

class EmptyRefreshObserver(private val owner: EmptyDownloadedFragment) : (Boolean)->Unit {

    override fun invoke(isRefreshing: Boolean) {
        with(owner) {
            binding.refresher.isRefreshing = isRefreshing
        }
    }
}
