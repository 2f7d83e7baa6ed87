/*
 * Mirrors each emitted boolean onto the empty fragment's refresher, showing or hiding its refresh
 * indicator.
 */
package com.lorledex.zlib.ui.mybooks.saved

class EmptySavedObserver(private val fragment: EmptySavedFragment):
        Function1<Boolean, Unit> {
    override fun invoke(refreshing: Boolean) {
        fragment.binding.refresher.isRefreshing = refreshing
    }
}
