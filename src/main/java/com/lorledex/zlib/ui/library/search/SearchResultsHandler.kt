/*
 * Function object that receives each new list of search results and passes it to the fragment's
 * adapter. Before submitting, it tags the last of the leading exact-match books so its row shows
 * the exact-results marker. It only ever makes the list visible; hiding it is left to
 * PaginationHandler.
 */
package com.lorledex.zlib.ui.library.search

import android.view.View
import com.lorledex.zlib.data.models.Book

class SearchResultsHandler(
    private val fragment: LibrarySearchFragment
) : (List<Book>?) -> Unit{
    override fun invoke(items: List<Book>?) {
        // exactBooksCount counts the exact matches at the front of the list. When it is null or 0,
        // no book is tagged.
        if (fragment.viewModel.exactBooksCount.value != null && fragment.viewModel.exactBooksCount.value != 0) {
            // Flag the last exact-match book so its row shows the exact-results marker
            if (items != null && items.lastIndex >= fragment.viewModel.exactBooksCount.value!!) {
                // The book itself is mutated in place. For example, a count of 3 with 5 items
                // (lastIndex 4 ≥ 3) sets items[2].dl to "exactEnd".
                items[fragment.viewModel.exactBooksCount.value!! - 1].dl = "exactEnd"
                fragment.adapter.notifyItemChanged(fragment.viewModel.exactBooksCount.value!!)
            }
        }
        // Only shows the list when there are items. A null or empty list leaves visibility
        // unchanged.
        if (!items.isNullOrEmpty()) {
            fragment.binding.recyclerSearch.visibility = View.VISIBLE
        }
        // A null list clears the adapter, and a new list is diffed against the current one.
        fragment.adapter.submitList(items)
    }
}
