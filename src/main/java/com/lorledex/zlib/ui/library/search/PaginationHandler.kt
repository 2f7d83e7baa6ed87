/*
 * Function object, passed where a (Pagination?) -> Unit is expected, that updates the fragment's
 * result counter. It switches between the empty-state view and the result list based on the total
 * count. A null response is ignored and leaves the views as they are.
 */
package com.lorledex.zlib.ui.library.search

import android.view.View
import com.lorledex.zlib.R
import com.lorledex.zlib.data.Pagination

class PaginationHandler(
    private val fragment: LibrarySearchFragment
) : (Pagination?) -> Unit {
    override fun invoke(response: Pagination?) {
        if (response != null) {
            fragment.binding.searchResultsCounter.text = String.format(fragment.resources.getString(R.string.search_results_counter), response.totalItems)
            // A total of 0 shows the empty container instead of the list. Any other total shows
            // the list and hides the empty container.
            if (response.totalItems == 0) {
                fragment.binding.emptyContainer.visibility = View.VISIBLE
                fragment.binding.recyclerSearch.visibility = View.GONE
            } else {
                fragment.binding.emptyContainer.visibility = View.GONE
                fragment.binding.recyclerSearch.visibility = View.VISIBLE
            }
        }
    }
}
