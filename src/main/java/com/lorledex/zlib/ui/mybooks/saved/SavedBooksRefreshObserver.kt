/*
 * Mirrors a boolean loading signal onto the saved screen's pull-to-refresh spinner.
 */
package com.lorledex.zlib.ui.mybooks.saved

import kotlin.jvm.internal.Lambda

class SavedBooksRefreshObserver(
    private val fragment: SavedBooksFragment
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(show: Boolean) {
        fragment.binding.refresher.isRefreshing = show
    }
}
