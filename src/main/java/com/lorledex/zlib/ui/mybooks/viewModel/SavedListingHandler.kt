/*
 * Does the same work as the downloaded listing handler, but for the "saved" table. It fills
 * querySuccessSaved and paginationSaved, optionally clears that table first, and stores the
 * pagination under the given order.
 */
package com.lorledex.zlib.ui.mybooks.viewModel

import com.lorledex.zlib.data.models.Book
import com.lorledex.zlib.data.models.ZLibTypedBooksListing
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda

class SavedListingHandler(
    private val forceUpdate: Boolean,
    private val viewModel: MyBooksViewModel,
    private val order: String
) : Lambda<Observable<List<Book>>>(1), Function1<ZLibTypedBooksListing, Observable<List<Book>>> {

    override fun invoke(listing: ZLibTypedBooksListing): Observable<List<Book>> {
        if (forceUpdate) viewModel.booksRepo.clearSingleTypedTable("saved")
        viewModel.querySuccessSaved.postValue(listing.success)
        // paginationSaved drives the container's empty check and the scroll listener's last-page
        // test.
        viewModel.paginationSaved.postValue(listing.pagination)
        listing.pagination?.let {
            viewModel.booksRepo.insertTypedPaginationDb(
                it, "saved",
                order
            )
        }
        return viewModel.booksRepo.typedBookList(listing, "saved")
    }
}
