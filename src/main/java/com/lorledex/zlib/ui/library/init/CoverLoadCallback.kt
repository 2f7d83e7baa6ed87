/*
 * Swaps a book cell between its cover image and text placeholders once a Picasso image load
 * finishes. On success the placeholders are hidden; on failure they stay visible over a background
 * from the adapter's gradientSelector.
 */
package com.lorledex.zlib.ui.library.init

import android.view.View
import com.lorledex.zlib.data.db.RoomMinBook
import com.squareup.picasso.Callback

class CoverLoadCallback(
    private val holder: BookListAdapter.BookViewHolder,
    private val adapter: BookListAdapter,
    private val book: RoomMinBook
) : Callback {
    override fun onSuccess() {
        holder.binding.placeholderTitle.visibility = View.GONE
        holder.binding.placeholderAuthor.visibility = View.GONE
        holder.binding.bookRootImage.visibility = View.VISIBLE
    }

    /**
     * Both branches keep bookRootImage visible, so only the placeholder texts and the background
     * differ.
     */
    override fun onError(e: Exception?) {
        holder.binding.placeholderTitle.visibility = View.VISIBLE
        holder.binding.placeholderAuthor.visibility = View.VISIBLE
        holder.binding.bookRootImage.visibility = View.VISIBLE
        // The gradient is chosen by book.id rather than by position, so a recycled holder gets the
        // background for the book it now shows.
        holder.binding.bookImage.background = adapter.gradientSelector.gradientFor(book.id)
    }
}
