/*
 * Reacts to the end of one cover load for a bound holder. On success it hides the title and author
 * text so only the cover shows. On error it shows the text again and puts back the layered stub
 * placeholder and the book's gradient background.
 */
package com.lorledex.zlib.ui.library.expanded

import android.graphics.drawable.LayerDrawable
import android.view.View
import com.lorledex.zlib.data.db.RoomMinBook
import com.squareup.picasso.Callback

internal class PicassoCoverCallback(
    private val holder: ExpandedBooksAdapter.BookViewHolder,
    private val layeredPlaceholder: LayerDrawable,
    private val adapter: ExpandedBooksAdapter,
    private val book: RoomMinBook
) :
    Callback {
    override fun onSuccess() {
        holder.binding.placeholderTitle.visibility = View.GONE
        holder.binding.placeholderAuthor.visibility = View.GONE
        holder.binding.bookRootImage.visibility = View.VISIBLE
    }

    /**
     * The gradient is looked up by the same book id that onBindViewHolder used.
     */
    override fun onError(e: Exception?) {
        holder.binding.placeholderTitle.visibility = View.VISIBLE
        holder.binding.placeholderAuthor.visibility = View.VISIBLE
        holder.binding.bookRootImage.visibility = View.VISIBLE
        holder.binding.bookImage.setImageDrawable(layeredPlaceholder)
        holder.binding.bookImage.background = adapter.gradientSelector.gradientFor(book.id)
    }
}
