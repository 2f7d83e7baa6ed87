/*
 * Takes a downloaded-books result and posts a non-empty list to downloadedBooksList. The loading
 * flag is cleared in every case that gets past the null check.
 */
package com.lorledex.zlib.ui.mybooks.viewModel

import com.lorledex.zlib.data.models.Book
import kotlin.jvm.internal.Lambda

class DownloadedBooksHandler(
    private val viewModel: MyBooksViewModel
) : Lambda<Unit>(1), Function1<List<Book>?, Unit> {

    override fun invoke(books: List<Book>?) {
        if (books!!.isNotEmpty()) {

            viewModel.downloadedBooksList.postValue(books)
        } else {

            // An empty list clears the shown list only when the last listing reported success code
            // 1; otherwise the old value stays.
            if (viewModel.querySuccessDl.value == 1) {
                viewModel.downloadedBooksList.postValue(null)
            }
        }
        viewModel.isLoading.postValue(false)

    }
}
