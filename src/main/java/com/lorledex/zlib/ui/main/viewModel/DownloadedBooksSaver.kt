/*
 * Replaces the "downloaded" typed table: it clears the table first, then stores the given listing
 * there and returns typedBookList's result.
 */
package com.lorledex.zlib.ui.main.viewModel

import com.lorledex.zlib.data.models.ZLibTypedBooksListing

class DownloadedBooksSaver(private val viewModel: MainViewModel): Function1<ZLibTypedBooksListing, Any?> {
    override fun invoke(listing: ZLibTypedBooksListing): Any? {
        viewModel.booksRepo.clearSingleTypedTable("downloaded")
        return viewModel.booksRepo.typedBookList(listing, "downloaded")
    }
}
