/*
 * Picasso callback for one cover load into a BookAdapter row. On success it hides the title and
 * author placeholders. On error it shows them again and restores the book's gradient background.
 * Either way the image container stays visible.
 */
package com.lorledex.zlib.ui.library.search

import android.view.View
import com.lorledex.zlib.data.models.Book
import com.squareup.picasso.Callback

class CoverLoadCallback(
    private val holder : BookAdapter.BookViewHolder,
    private val adapter : BookAdapter,
    private val book    : Book
) : Callback {
    override fun onError(e: Exception?) {
        holder.binding.placeholderTitle.visibility = View.VISIBLE
        holder.binding.placeholderAuthor.visibility = View.VISIBLE
        holder.binding.bookRootImage.visibility = View.VISIBLE
        // Uses the same palette and key as onBindViewHolder, so a failed row looks like one with
        // no cover.
        holder.binding.bookImage.background = adapter.gradientSelector.gradientFor(book.id)
    }

    override fun onSuccess() {
        holder.binding.placeholderTitle.visibility = View.GONE
        holder.binding.placeholderAuthor.visibility = View.GONE
        holder.binding.bookRootImage.visibility = View.VISIBLE
    }
}
