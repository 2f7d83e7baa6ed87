/*
 * Pushes each saved-books emission into the fragment's adapter and records its size, counting null
 * as 0.
 */
package com.lorledex.zlib.ui.mybooks.saved

import com.lorledex.zlib.data.models.Book
import kotlin.jvm.internal.Lambda

class SavedBooksListObserver(
    private val fragment: SavedBooksFragment
) : Lambda<Unit>(1), Function1<List<Book>?, Unit> {

    override fun invoke(books: List<Book>?) {
        fragment.adapter.submitList(books)
        fragment.currentListSize = books?. size ?: 0
    }
}
