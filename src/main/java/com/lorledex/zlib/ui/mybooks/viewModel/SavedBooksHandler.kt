/*
 * Takes a saved-books result, clearing the loading flag first and posting a non-empty list to
 * savedBooksList.
 */
package com.lorledex.zlib.ui.mybooks.viewModel

import com.lorledex.zlib.data.models.Book
import kotlin.jvm.internal.Lambda

class SavedBooksHandler(
    private val viewModel: MyBooksViewModel
) : Lambda<Unit>(1), Function1<List<Book>?, Unit> {

    override fun invoke(books: List<Book>?) {
        viewModel.isLoading.postValue(false)
        if (books!!.isNotEmpty()) {
            viewModel.savedBooksList.postValue(books)
        } else {
            // An empty list posts null only when querySuccessSaved is 1; the container turns that
            // null into an empty list.
            if (viewModel.querySuccessSaved.value == 1) {
                viewModel.savedBooksList.postValue(null)
            }
        }
    }
}
