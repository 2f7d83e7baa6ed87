package com.lorledex.zlib.ui.mybooks.viewModel

import com.lorledex.zlib.data.models.ZLibBookItem
import kotlin.jvm.internal.Lambda

class SavedBooksHandler(
    private val viewModel: MyBooksViewModel
) : Lambda<Unit>(1), Function1<List<ZLibBookItem>?, Unit> {

    override fun invoke(books: List<ZLibBookItem>?) {
        // isLoading is cleared before the books!! check, so even a throw leaves loading off.
        viewModel.isLoading.l(false)
        if (books!!.isNotEmpty()) {
            viewModel.savedBooksList.l(books)
        } else {
            // An empty result clears the list only when querySuccessSaved is 1; otherwise the
            // previous list stays.
            if (viewModel.querySuccessSaved.value == 1) {
                viewModel.savedBooksList.l(null)
            }
        }
    }
}
