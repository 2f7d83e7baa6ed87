/*
 * Picasso callback that switches one downloaded-book row between its loaded cover and its text
 * placeholder once the cover request finishes; the adapter creates one for each bind, holding that
 * row's holder and book.
 */
package com.lorledex.zlib.ui.mybooks.downloaded

import android.view.View
import com.lorledex.zlib.data.models.Book
import com.squareup.picasso.Callback

class CoverLoadCallback(
    private val holder: DownloadedBooksAdapter.BookViewHolder,
    private val adapter: DownloadedBooksAdapter,
    private val book: Book
): Callback {

    override fun onSuccess() {

        holder.binding.placeholderTitle.visibility = View.GONE
        holder.binding.placeholderAuthor.visibility = View.GONE
        holder.binding.bookRootImage.visibility = View.VISIBLE


    }

    override fun onError(e: java.lang.Exception?) {

        holder.binding.placeholderTitle.visibility = View.VISIBLE
        holder.binding.placeholderAuthor.visibility = View.VISIBLE
        holder.binding.bookRootImage.visibility = View.VISIBLE

        // Reapplies the per-id gradient so the placeholder text sits on the same background the
        // adapter set before loading.
        holder.binding.bookImage.background = adapter.gradientSelector.gradientFor(book.id)

    }

}
