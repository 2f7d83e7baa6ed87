package com.lorledex.zlib.ui.mybooks.viewModel

import com.lorledex.zlib.data.models.ZLibTypedBooksListing
import kotlin.jvm.internal.Lambda

class SavedListingHandler(
    private val forceUpdate: Boolean,
    private val viewModel: MyBooksViewModel,
    private val order: String
) : Lambda<Any?>(1), Function1<ZLibTypedBooksListing, Any?> {

    override fun invoke(listing: ZLibTypedBooksListing): Any? {
        // With forceUpdate, cached "saved" rows are removed before the new page is written.
        if (forceUpdate) viewModel.booksRepo.clearSingleTypedTable("saved")
        viewModel.querySuccessSaved.l(listing.success)
        viewModel.paginationSaved.l(listing.pagination)
        // Pagination is stored only when the listing includes it.
        listing.pagination?.let {
            viewModel.booksRepo.insertTypedPaginationDb(
                it, "saved",
                order
            )
        }
        return viewModel.booksRepo.typedBookList(listing, "saved")
    }
}
