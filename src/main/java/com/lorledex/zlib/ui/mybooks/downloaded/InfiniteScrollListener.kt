/*
 * Loads the next page of downloaded books when the user scrolls down to the end of the list. It
 * first sets the view model's page and loading flag, then requests that page with the current
 * order.
 */
package com.lorledex.zlib.ui.mybooks.downloaded

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfiniteScrollListener(private val owner: DownloadedFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls are checked, so scrolling up never triggers a load.
        if (dy > 0) {
            with(owner) {
                val recycler  = binding.recyclerDownloaded
                val visibleItemCount: Int = (recycler.layoutManager as LinearLayoutManager).childCount
                val totalItemCount: Int = (recycler.layoutManager as LinearLayoutManager).itemCount
                val pastVisibleItems: Int = (recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // Fires once the last item is on screen, e.g. 8 children starting at position 42
                // with 50 items gives 50 >= 50.
                if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                    with(viewModel) {
                        // Skipped while a load is running or once current equals totalPages; with
                        // no pagination yet both sides are null and equal, so nothing loads.
                        if (isLoading.value == false && paginationDownloaded.value?.current != paginationDownloaded.value?.totalPages) {

                            pageDownloaded.setValue(paginationDownloaded.value?.current?.plus(1))
                            isLoading.postValue(true)

                            loadDownloadedBooks(
                                orderDownloaded.value.toString(),
                                pageDownloaded.value!!,
                                false
                            )

                        }
                    }
                }
            }
        }
    }
}
