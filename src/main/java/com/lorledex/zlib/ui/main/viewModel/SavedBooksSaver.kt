/*
 * Replaces the "saved" typed table: it clears the table, then stores the listing and returns
 * typedBookList's result.
 */
package com.lorledex.zlib.ui.main.viewModel

import com.lorledex.zlib.data.models.ZLibTypedBooksListing

class SavedBooksSaver(private val viewModel: MainViewModel): Function1<ZLibTypedBooksListing, Any?> {
    override fun invoke(listing: ZLibTypedBooksListing): Any? {
        viewModel.booksRepo.clearSingleTypedTable("saved")
        return viewModel.booksRepo.typedBookList(listing, "saved")
    }
}
