package com.lorledex.zlib.ui.mybooks.viewModel

import com.lorledex.zlib.data.models.ZLibTypedBooksListing
import kotlin.jvm.internal.Lambda

class DownloadedListingHandler(
    private val forceUpdate: Boolean,
    private val viewModel: MyBooksViewModel,
    private val order: String
) : Lambda<Any?>(1), Function1<ZLibTypedBooksListing, Any?> {

    override fun invoke(listing: ZLibTypedBooksListing): Any? {

        // With forceUpdate, cached "downloaded" rows are removed before the new page is written,
        // so old rows don't mix with the fresh result.
        if (forceUpdate) viewModel.booksRepo.clearSingleTypedTable("downloaded")
        viewModel.querySuccessDl.l(listing.success)
        viewModel.paginationDownloaded.l(listing.pagination)
        // Pagination is stored only when the listing includes it.
        listing.pagination?.let {
            viewModel.booksRepo.insertTypedPaginationDb(
                it, "downloaded",
                order
            )
        }
        // The returned list is what DownloadedBooksHandler receives next.
        return viewModel.booksRepo.typedBookList(listing, "downloaded")
    }
}
