package com.lorledex.zlib.ui.mybooks.viewModel

import com.lorledex.zlib.data.models.ZLibBookItem
import kotlin.jvm.internal.Lambda

class DownloadedBooksHandler(
    private val viewModel: MyBooksViewModel
) : Lambda<Unit>(1), Function1<List<ZLibBookItem>?, Unit> {

    override fun invoke(books: List<ZLibBookItem>?) {
        // A null list throws here, so the earlier stage must always return a list.
        if (books!!.isNotEmpty()) {

            viewModel.downloadedBooksList.l(books)
        } else {

            // An empty result clears the list only when querySuccessDl is 1; otherwise the
            // previous list stays.
            if (viewModel.querySuccessDl.value == 1) {
                viewModel.downloadedBooksList.l(null)
            }
        }
        viewModel.isLoading.l(false)

    }
}
