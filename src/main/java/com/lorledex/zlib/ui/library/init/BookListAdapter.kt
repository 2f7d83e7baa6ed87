/*
 * Adapts a list of books into preview rows for a RecyclerView, filling each row with title,
 * author, a gradient background chosen by book id and a cover loaded through the image loader.
 * Attaching to a RecyclerView sets up the inflater and takes the RecyclerView's context as the
 * click listener. Each view holder sends clicks to an ExpandedClickHandler that holds this adapter
 * and the holder. List updates go through the DiffUtil callback in the companion.
 */
package com.lorledex.zlib.ui.library.init

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BookPreviewItemBinding
import com.lorledex.zlib.data.db.RoomMinBook
import com.lorledex.zlib.ui.library.expanded.ExpandedClickHandler
import com.lorledex.zlib.util.GradientPalette
import com.lorledex.zlib.util.ImageLoader

class BookListAdapter(
    private val imageLoader: ImageLoader,
    internal val gradientSelector: GradientPalette
) : ListAdapter<RoomMinBook, BookListAdapter.BookViewHolder>(diffCallback) {
    /**
     * Set only in onAttachedToRecyclerView, so onCreateViewHolder must not run before the adapter
     * is attached.
     */
    private lateinit var inflater: LayoutInflater
    internal var listener: ItemClickListener? = null

    interface ItemClickListener {
        fun onBookClick(select: RoomMinBook)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val context = recyclerView.context
        inflater = LayoutInflater.from(context)

        // A context that does not implement ItemClickListener makes attaching fail with a
        // ClassCastException carrying the context in its message.
        listener = try {
            context as ItemClickListener
        } catch (ex: ClassCastException) {
            throw ClassCastException("${context} must implement AdapterItemClickListener")
        }
    }

    inner class BookViewHolder(
        val binding: BookPreviewItemBinding
    ) : RecyclerView.ViewHolder(binding.rootView) {

        init {
            itemView.setOnClickListener(ExpandedClickHandler(1, this@BookListAdapter, this))
        }
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val current = getItem(position)

        with(holder.binding) {
            placeholderTitle.text = current.title
            placeholderAuthor.text = current.author
            placeholderTitle.visibility = View.VISIBLE
            placeholderAuthor.visibility = View.VISIBLE
            bookRootImage.visibility = View.VISIBLE
            // Holders are recycled, so the old drawable is cleared and the gradient shows until a
            // cover arrives.
            bookImage.background = gradientSelector.gradientFor(current.id)
            bookImage.setImageDrawable(null)
        }

        // For this cover path no load starts, and any pending request on the recycled view is
        // cancelled.
        if (current.cover != "/img/cover-not-exists.png") {
            val request = imageLoader.load(current.cover)
            request.resize(360, 512)
            request.centerCrop()
            request.into(holder.binding.bookImage, CoverLoadCallback(holder, this, current))
        } else imageLoader.cancel(holder.binding.bookImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        // The parent is cast to RecyclerView, which throws for any other ViewGroup.
        return BookViewHolder(BookPreviewItemBinding.inflate(inflater, parent as RecyclerView))
    }

    public override fun getItem(position: Int): RoomMinBook = super.getItem(position)

    companion object {
        @JvmStatic
        fun getListener(adapter: BookListAdapter): ItemClickListener? = adapter.listener

        val diffCallback = object : DiffUtil.ItemCallback<RoomMinBook>() {
            // A book with the same id but a new hash counts as a different item, not a changed
            // one.
            override fun areItemsTheSame(oldItem: RoomMinBook, newItem: RoomMinBook): Boolean = oldItem.id == newItem.id && oldItem.hash == newItem.hash
            // The payload handed to partial binds is the new item itself.
            override fun getChangePayload(oldItem: RoomMinBook, newItem: RoomMinBook): Any = newItem
            override fun areContentsTheSame(oldItem: RoomMinBook, newItem: RoomMinBook): Boolean = oldItem == newItem
        }
    }
}
