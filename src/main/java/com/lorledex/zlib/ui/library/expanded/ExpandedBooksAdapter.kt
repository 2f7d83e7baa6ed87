/*
 * Shows a list of RoomMinBook entries as cover tiles and passes taps to the hosting context. The
 * ListAdapter compares each newly submitted list with the old one using the DiffUtil callback
 * below. onAttachedToRecyclerView must run before onCreateViewHolder, because it sets the inflater
 * and casts the context into the click listener. Each bind paints a gradient chosen by book id and
 * shows the title and author text. It then either asks imageLoader for the cover, with
 * PicassoCoverCallback toggling the text when the load ends, or shows a layered stub placeholder
 * when the book has no cover.
 */
package com.lorledex.zlib.ui.library.expanded

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorledex.zlib.R
import com.lorledex.zlib.data.db.RoomMinBook
import com.lorledex.zlib.util.GradientPalette
import com.lorledex.zlib.util.ImageLoader
import app.ui.binding.ExpandedBookItemBinding

class ExpandedBooksAdapter(
    private val imageLoader: ImageLoader,
    internal val gradientSelector: GradientPalette
) : ListAdapter<RoomMinBook, ExpandedBooksAdapter.BookViewHolder>(object :
    DiffUtil.ItemCallback<RoomMinBook>() {
    /**
     * Identity is decided by RoomMinBook's own equals, not by matching ids.
     */
    override fun areItemsTheSame(oldItem: RoomMinBook, newItem: RoomMinBook): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: RoomMinBook,
        newItem: RoomMinBook
    ): Boolean {
        // Only reached for pairs already judged to be the same item; the contents count as
        // unchanged when both id and hash match.
        return (oldItem.id == newItem.id) and (oldItem.hash == newItem.hash)
    }

    override fun getChangePayload(
        oldItem: RoomMinBook,
        newItem: RoomMinBook
    ): Any? {
        // The payload is the new book itself, but this adapter does not override the payload
        // version of onBindViewHolder, so a change still triggers a full rebind.
        return newItem
    }
}) {

    inner class BookViewHolder(
        val binding: ExpandedBookItemBinding
    ) : RecyclerView.ViewHolder(binding.rootView) {

        /**
         * The listener field is read when the click happens, not when the holder is created.
         */
        init {
            itemView.setOnClickListener {
                // This can be NO_POSITION (-1) while a removal is animating; such a click is
                // ignored.
                bindingAdapterPosition
                    .takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { position -> listener?.onBookClick(getItem(position)) }
            }
        }
    }

    private lateinit var inflater: LayoutInflater

    private var listener: OnBookClickListener? = null

    // Widened from ListAdapter's protected getItem to public, so code outside the adapter can read
    // the bound book.
    public override fun getItem(position: Int): RoomMinBook = super.getItem(position)

    companion object {
        // Static accessor for Java callers; returns null until the adapter has been attached to a
        // RecyclerView.
        @JvmStatic
        fun getListener(adapter: ExpandedBooksAdapter): OnBookClickListener? = adapter.listener
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val context = recyclerView.context
        inflater = LayoutInflater.from(context)
        try {
            // The RecyclerView's context must implement OnBookClickListener; otherwise the cast
            // fails and is rethrown with the context in the message.
            listener = context as OnBookClickListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement AdapterItemClickListener")
        }
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val book = getItem(position)
        //Picasso placeholder
        holder.binding.placeholderTitle.text = book.title
        holder.binding.placeholderAuthor.text = book.author
        holder.binding.placeholderTitle.visibility = View.VISIBLE
        holder.binding.placeholderAuthor.visibility = View.VISIBLE
        holder.binding.bookRootImage.visibility = View.VISIBLE
        // The background gradient is chosen by book id, so it matches the gradient layered into
        // the placeholder below.
        holder.binding.bookImage.background = gradientSelector.gradientFor(book.id)
        holder.binding.bookImage.setImageDrawable(null) //clear before loading again

        val screenWidthDP =
            holder.itemView.resources.configuration.smallestScreenWidthDp

        // Target cover width in pixels is 90 dp when the smallest screen width is under 600 dp,
        // and 145 dp otherwise; at density 2.0 that gives 180 px or 290 px.
        val endWidthDps = if (screenWidthDP < 600) {
            90 * holder.itemView.resources.displayMetrics.density
        } else {
            145 * holder.itemView.resources.displayMetrics.density
        }

        // Uses the same 600 dp split, so wider screens get the wide stub drawable.
        val forLayers: Drawable?

        if (screenWidthDP < 600) {
            forLayers = ResourcesCompat.getDrawable(
                holder.itemView.resources,
                R.drawable.book_stub_background,
                null
            )
        } else {
            forLayers = ResourcesCompat.getDrawable(
                holder.itemView.resources,
                R.drawable.book_stub_background_wide,
                null
            )
        }

        // The gradient is drawn first with the stub on top; this drawable serves as the loading
        // placeholder, as the image when there is no cover, and again on load error.
        val layeredPlaceholder = LayerDrawable(
            arrayOf(
                gradientSelector.gradientFor(book.id),
                forLayers
            )
        )


        // A cover equal to this exact path marks a book without a cover, so no request is made for
        // it.
        if (book.cover != "/img/cover-not-exists.png") {
            val request = imageLoader.load(book.cover)
            request.placeholder(layeredPlaceholder)
            // toInt truncates the width, so at density 2.625 the value 90 × 2.625 = 236.25 becomes
            // 236 px.
            request.resize(endWidthDps.toInt(), 0)
            request.centerCrop()
            request.into(holder.binding.bookImage, PicassoCoverCallback( holder,layeredPlaceholder,this,book))
        } else {
            // Cancelling first stops a request started for an earlier book in this recycled view
            // from later replacing the stub.
            imageLoader.cancel(holder.binding.bookImage)
            holder.binding.bookImage.setImageDrawable(layeredPlaceholder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        // Relies on the inflater set in onAttachedToRecyclerView; parent is cast to RecyclerView.
        return BookViewHolder(
            ExpandedBookItemBinding.inflate(inflater, parent as RecyclerView)
        )
    }

    // Implemented by the context the adapter is attached to; it receives the book at the tapped
    // position.
    interface OnBookClickListener {
        fun onBookClick(book: RoomMinBook)
    }
}
