/*
 * Handles the result of loading the cover with Picasso on the book details screen. On failure it
 * shows the title and author placeholders over a background gradient chosen from the book's id. On
 * success it hides those placeholders. Both outcomes make the image container visible.
 */
package com.lorledex.zlib.ui.library.single_item

import android.view.View
import app.ui.binding.BookDetailsBinding
import com.lorledex.zlib.data.models.Book
import com.squareup.picasso.Callback

class CoverImageCallback(
    private val fragment: SingleItemFragment,
    private val book: Book
) : Callback {

    override fun onError(e: Exception?) {
        val binding: BookDetailsBinding = fragment.binding
        binding.apply {
            placeholderTitle.visibility = View.VISIBLE
            placeholderAuthor.visibility = View.VISIBLE
            bookRootImage.visibility = View.VISIBLE
            // The gradient is looked up by book id, so a given book gets the same fallback
            // background each time its load fails.
            bookImage.background = fragment.gradientSelector.gradientFor(book.id)
        }
    }

    override fun onSuccess() {
        val binding: BookDetailsBinding = fragment.binding
        binding.apply {
            placeholderTitle.visibility = View.GONE
            placeholderAuthor.visibility = View.GONE
            bookRootImage.visibility = View.VISIBLE
        }
    }
}
