/*
 * Reacts to each new search string by checking whether the sort dialog has just completed. Only
 * then does it clear that flag, restart at page 1 and rerun the stored query with the current
 * filters and download order. When the flag is false or null, the call does nothing.
 */
package com.lorledex.zlib.ui.library.search

class SearchQueryObserver(private val fragment: LibrarySearchFragment) : (String) -> Unit {

    override fun invoke(it: String) {
        // The flag is cleared first, so later emissions do not repeat this search until the dialog
        // sets it to true again.
        if (fragment.viewModel.isSortDialogCompleted.value == true) {
            fragment.viewModel.isSortDialogCompleted.setValue(false)
            // The list is cleared, so the new order starts again from the first page.
            fragment.viewModel.page.setValue(1)
            // No request is made while searchMessage holds null. The query sent is the stored
            // message.
            fragment.viewModel.searchMessage.value?.let { query ->
                fragment.viewModel.searchBooks(
                    query,
                    fragment.mainViewModel.currentFilters.value?.yearFrom,
                    fragment.mainViewModel.currentFilters.value?.yearTo,
                    fragment.mainViewModel.currentFilters.value?.languages.toString(),
                    fragment.mainViewModel.currentFilters.value?.extensions.toString(),
                    fragment.mainViewModel.currentFilters.value?.exactMatching,
                    fragment.viewModel.page.value,
                    true,
                    fragment.viewModel.orderDownloaded.value
                )
            }
        }
    }
}
