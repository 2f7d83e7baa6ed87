/*
 * Does the same gated reload as the saved-books callback, but for downloaded books in their own
 * sort order. It also resets the sort-dialog completion flag before loading, so each finished
 * dialog triggers one reload.
 */
package com.lorledex.zlib.ui.mybooks

class SelectionResetObserver(
    private val fragment: MyBooksFragment
) : Function1<String?, Unit> {
    override fun invoke(sort: String?) {
        if (fragment.mainViewModel.isMyBooksUpdateAction.value == false && fragment.viewModel.isSortDialogCompleted.value == true) {
            fragment.viewModel.isSortDialogCompleted.value = false
            fragment.viewModel.loadDownloadedBooks(
                direction = fragment.viewModel.orderDownloaded.value.toString(),
                page = 1,
                isSwipe = true
            )
        }
    }
}
