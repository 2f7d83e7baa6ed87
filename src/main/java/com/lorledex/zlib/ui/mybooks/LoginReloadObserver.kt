/*
 * Reacts to a login flag: when it is true, it clears the main view model's my-books update flag.
 * It then reloads page one of both the saved and downloaded lists as a swipe refresh, each in its
 * current sort order.
 */
package com.lorledex.zlib.ui.mybooks

class LoginReloadObserver(
    private val fragment: MyBooksFragment
) : Function1<Boolean, Unit> {
    override fun invoke(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            fragment.mainViewModel.isMyBooksUpdateAction.postValue(false)
            fragment.viewModel.loadSavedBooks(
                direction = fragment.viewModel.order.value.toString(),
                page = 1,
                isSwipe = true
            )
            fragment.viewModel.loadDownloadedBooks(
                direction = fragment.viewModel.orderDownloaded.value.toString(),
                page = 1,
                isSwipe = true
            )
        }
    }
}
