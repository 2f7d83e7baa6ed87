/*
 * Handles a downloaded-books listing before its books are emitted. It optionally clears the cached
 * "downloaded" table and publishes the listing's success code and pagination. It also stores the
 * pagination with the sort order and returns the repository's book stream.
 */
package com.lorledex.zlib.ui.mybooks.viewModel

import com.lorledex.zlib.data.models.Book
import com.lorledex.zlib.data.models.ZLibTypedBooksListing
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda

class DownloadedListingHandler(
    private val forceUpdate: Boolean,
    private val viewModel: MyBooksViewModel,
    private val order: String
) : Lambda<Observable<List<Book>>>(1), Function1<ZLibTypedBooksListing, Observable<List<Book>>> {

    override fun invoke(listing: ZLibTypedBooksListing): Observable<List<Book>> {

        if (forceUpdate) viewModel.booksRepo.clearSingleTypedTable("downloaded")
        viewModel.querySuccessDl.postValue(listing.success)
        viewModel.paginationDownloaded.postValue(listing.pagination)
        // A null pagination is still posted above but is not stored.
        listing.pagination?.let {
            viewModel.booksRepo.insertTypedPaginationDb(
                it, "downloaded",
                order
            )
        }
        return viewModel.booksRepo.typedBookList(listing, "downloaded")
    }
}
