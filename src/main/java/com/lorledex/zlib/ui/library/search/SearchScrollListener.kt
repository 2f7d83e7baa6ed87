package com.lorledex.zlib.ui.library.search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SearchScrollListener(private val fragment: LibrarySearchFragment) : RecyclerView.r_2() {

    override fun b(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls can reach the end of the list, so upward or horizontal movement
        // never triggers paging.
        if (dy > 0) {
            val layoutManager = fragment.binding.recyclerSearch.layoutManager as LinearLayoutManager
            val visibleItemCount = layoutManager.w()
            val totalItemCount = (fragment.binding.recyclerSearch.layoutManager as LinearLayoutManager).z()
            val firstVisibleItemPosition =
                (fragment.binding.recyclerSearch.layoutManager as LinearLayoutManager).M0()
            // Request the next page once the end of the list is reached
            if (firstVisibleItemPosition + visibleItemCount >= totalItemCount) {
                // Stops once the current page equals the total page count, and skips while a load
                // is already running so one scroll burst sends one request.
                if (fragment.viewModel.pagination.e()?.current != fragment.viewModel.pagination.e()?.totalPages && fragment.viewModel.isLoading.e() == false) {
                    fragment.viewModel.page.n(fragment.viewModel.pagination.e()?.current?.plus(1))
                    // Set before the request starts so further scroll events in the meantime fail
                    // the isLoading check.
                    fragment.viewModel.isLoading.l(true)
                    fragment.viewModel.searchMessage.e()?.let {
                        fragment.viewModel.searchBooks(
                            it,
                            fragment.mainViewModel.currentFilters.e()?.yearFrom,
                            fragment.mainViewModel.currentFilters.e()?.yearTo,
                            fragment.mainViewModel.currentFilters.e()?.languages.toString(),
                            fragment.mainViewModel.currentFilters.e()?.extensions.toString(),
                            fragment.mainViewModel.currentFilters.e()?.exactMatching,
                            fragment.viewModel.page.e(),
                            false,
                            fragment.viewModel.orderDownloaded.e()
                        )
                    }
                }
            }
        }
    }
}
