package com.lorledex.zlib.ui.library.search

class SearchQueryObserver(private val fragment: LibrarySearchFragment) : (String) -> Unit {

    override fun invoke(it: String) {
        // Runs a search only once per completed sort dialog; the flag is reset first so later
        // query emissions do nothing until the dialog completes again.
        if (fragment.viewModel.isSortDialogCompleted.e() == true) {
            fragment.viewModel.isSortDialogCompleted.n(false)
            fragment.viewModel.searchMessage.e()?.let { query ->
                fragment.viewModel.searchBooks(
                    query,
                    fragment.mainViewModel.currentFilters.e()?.yearFrom,
                    fragment.mainViewModel.currentFilters.e()?.yearTo,
                    fragment.mainViewModel.currentFilters.e()?.languages.toString(),
                    fragment.mainViewModel.currentFilters.e()?.extensions.toString(),
                    fragment.mainViewModel.currentFilters.e()?.exactMatching,
                    fragment.viewModel.page.e(),
                    true,
                    fragment.viewModel.orderDownloaded.e()
                )
            }
        }
    }
}
