/*
 * Loads the next saved-books page when the user scrolls down to the end of the list. It reads
 * counts from the RecyclerView's LinearLayoutManager and checks the view model's loading flag and
 * pagination. It then sets pageSaved and requests that page.
 */
package com.lorledex.zlib.ui.mybooks.saved

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SavedBooksScrollListener(
    private val fragment: SavedBooksFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls, where dy is positive, can trigger a load.
        if (dy > 0) {
            val visibleItemCount: Int = (fragment.binding.recyclerSaved
                .getLayoutManager() as LinearLayoutManager).getChildCount()
            val totalItemCount: Int = (fragment.binding.recyclerSaved
                .getLayoutManager() as LinearLayoutManager).getItemCount()
            val pastVisibleItems: Int = (fragment.binding.recyclerSaved
                .getLayoutManager() as LinearLayoutManager).findFirstVisibleItemPosition()
            // Example: first visible position 15 plus 5 visible children gives 20, which reaches
            // 20 total items, so the last item is on screen.
            if (pastVisibleItems + visibleItemCount >= totalItemCount) {
                // isLoading must be exactly false, so a null value also blocks. When current
                // equals totalPages, no pages remain.
                if (fragment.viewModel.isLoading.value == false &&
                    fragment.viewModel.paginationSaved.value?.current !=
                    fragment.viewModel.paginationSaved.value?.totalPages
                ) {
                    fragment.viewModel.pageSaved
                        .setValue(fragment.viewModel.paginationSaved.value?.current?.plus(1))
                    // SavedBooksHandler and SavedErrorHandler reset this to false.
                    fragment.viewModel.isLoading.postValue(true)
                    fragment.viewModel.loadSavedBooks(
                        fragment.viewModel.order
                            .value.toString(), fragment.viewModel.pageSaved.value!!, false
                    )
                }
            }
        }
    }
}
