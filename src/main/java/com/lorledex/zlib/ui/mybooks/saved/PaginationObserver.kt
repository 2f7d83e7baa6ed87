/*
 * Reacts to pagination updates for the saved list. When the total is zero, it swaps the
 * container's child for EmptySavedFragment and posts loading as finished; any other total leaves
 * the container alone.
 */
package com.lorledex.zlib.ui.mybooks.saved

import android.os.Bundle
import com.lorledex.zlib.R
import com.lorledex.zlib.data.Pagination

class PaginationObserver(private val fragment: SavedBooksContainerFragment): Function1<Pagination, Unit> {
    override fun invoke(pagination: Pagination) {
        // Nothing saved: show the empty view
        if (pagination.totalItems == 0) {
            val transaction = fragment.childFragmentManager.beginTransaction()
            transaction.replace(R.id.saved_container_host, EmptySavedFragment::class.java, Bundle())
            transaction.commit()
            fragment.viewModel.isLoading.postValue(false)
        }
    }
}
