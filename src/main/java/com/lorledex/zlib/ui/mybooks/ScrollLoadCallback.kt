/*
 * Reloads page one of saved books only when no my-books update is pending and the sort dialog has
 * completed. A null value fails either check. The completion flag is reset first, so each finished
 * dialog triggers one reload.
 */
package com.lorledex.zlib.ui.mybooks

class ScrollLoadCallback(
    private val fragment: MyBooksFragment
) : Function1<String?, Unit> {
    override fun invoke(sort: String?) {
        if (fragment.mainViewModel.isMyBooksUpdateAction.value == false && fragment.viewModel.isSortDialogCompleted.value == true) {
            fragment.viewModel.isSortDialogCompleted.value = false
            fragment.viewModel.loadSavedBooks(
                direction = fragment.viewModel.order.value.toString(),
                page = 1,
                isSwipe = true
            )
        }
    }
}
