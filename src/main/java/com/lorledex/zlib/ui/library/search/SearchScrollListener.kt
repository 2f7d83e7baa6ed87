/*
 * Loads further search results as the user scrolls down the search list. On each downward scroll
 * it measures how much of the list the layout manager has shown. Once the last item is visible, it
 * asks the view model for the page after pagination.current, unless that page already equals
 * totalPages or a load is in progress. isLoading is set before the request so that later scroll
 * events block further pages until the flag returns to false.
 */
package com.lorledex.zlib.ui.library.search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SearchScrollListener(private val fragment: LibrarySearchFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Upward or horizontal-only scrolls (dy <= 0) never trigger loading.
        if (dy > 0) {
            // The cast throws ClassCastException if the recycler is given a layout manager other
            // than LinearLayoutManager.
            val layoutManager = fragment.binding.recyclerSearch.layoutManager as LinearLayoutManager
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = (fragment.binding.recyclerSearch.layoutManager as LinearLayoutManager).itemCount
            // Example: first visible position 15 plus 5 visible children gives 20. With 20 items
            // in total the end is reached, and the paging check runs.
            val firstVisibleItemPosition =
                (fragment.binding.recyclerSearch.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            // Request the next page once the end of the list is reached
            if (firstVisibleItemPosition + visibleItemCount >= totalItemCount) {
                // isLoading must be exactly false, so a null value blocks loading. If pagination
                // is null, both sides are null and equal, so nothing loads.
                if (fragment.viewModel.pagination.value?.current != fragment.viewModel.pagination.value?.totalPages && fragment.viewModel.isLoading.value == false) {
                    // The next page is current + 1, e.g. 3 after page 2. It becomes null if
                    // pagination or current is null.
                    fragment.viewModel.page.setValue(fragment.viewModel.pagination.value?.current?.plus(1))
                    fragment.viewModel.isLoading.postValue(true)
                    fragment.viewModel.searchMessage.value?.let {
                        // Passes false in the position where the sort-triggered search in
                        // SearchQueryObserver passes true.
                        fragment.viewModel.searchBooks(
                            it,
                            fragment.mainViewModel.currentFilters.value?.yearFrom,
                            fragment.mainViewModel.currentFilters.value?.yearTo,
                            fragment.mainViewModel.currentFilters.value?.languages.toString(),
                            fragment.mainViewModel.currentFilters.value?.extensions.toString(),
                            fragment.mainViewModel.currentFilters.value?.exactMatching,
                            fragment.viewModel.page.value,
                            false,
                            fragment.viewModel.orderDownloaded.value
                        )
                    }
                }
            }
        }
    }
}
