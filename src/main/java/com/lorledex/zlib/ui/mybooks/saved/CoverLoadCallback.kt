/*
 * Picasso callback for one row's cover load: success hides the title and author placeholders,
 * failure shows them again over the book's gradient.
 */
package com.lorledex.zlib.ui.mybooks.saved

import android.view.View
import com.lorledex.zlib.data.models.Book
import com.squareup.picasso.Callback

class CoverLoadCallback(
    private val holder: SavedBooksAdapter.BookViewHolder,
    private val adapter: SavedBooksAdapter,
    private val book: Book
) : Callback {
    override fun onError(e: Exception?) {
        holder.binding.placeholderTitle.visibility = View.VISIBLE
        holder.binding.placeholderAuthor.visibility = View.VISIBLE
        holder.binding.bookRootImage.visibility = View.VISIBLE
        // Same id-keyed gradient that onBindViewHolder sets, so a failed row matches a row with no
        // cover.
        holder.binding.bookImage.setBackground(adapter.gradientSelector.gradientFor(book.id))
    }

    override fun onSuccess() {
        holder.binding.placeholderTitle.visibility = View.GONE
        holder.binding.placeholderAuthor.visibility = View.GONE
        holder.binding.bookRootImage.visibility = View.VISIBLE
    }
}
