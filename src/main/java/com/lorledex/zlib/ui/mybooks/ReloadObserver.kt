/*
 * When the reload flag is true, it clears the downloaded-books update flag and reloads the user
 * profile. It then refetches page one of downloaded books in their current order.
 */
package com.lorledex.zlib.ui.mybooks

class ReloadObserver(
    private val fragment: MyBooksFragment
) : Function1<Boolean, Unit> {
    override fun invoke(reload: Boolean) {
        if (reload) {
            fragment.mainViewModel.isDlBooksUpdateAction.postValue(false)
            fragment.mainViewModel.loadProfile()
            fragment.viewModel.loadDownloadedBooks(
                direction = fragment.viewModel.orderDownloaded.value.toString(),
                page = 1,
                isSwipe = true
            )
        }
    }
}
