/*
 * Shows search results as book rows in a RecyclerView and routes row clicks to the host. List
 * diffing treats two books as the same row when both id and hash match, and rebinds a row whenever
 * the books are not equal. onAttachedToRecyclerView takes the inflater and click listener from the
 * RecyclerView's context, so it must run before onCreateViewHolder or the notify methods. Each
 * bind fills the texts, the year, the bookmark state and the exact-match marker, then starts a
 * cover load whose CoverLoadCallback swaps the placeholder texts for the image.
 */
package com.lorledex.zlib.ui.library.search

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import android.view.ViewGroup
import com.lorledex.zlib.R
import com.lorledex.zlib.data.models.Book
import com.lorledex.zlib.ui.library.expanded.ExpandedClickHandler
import com.lorledex.zlib.util.GradientPalette
import com.lorledex.zlib.util.ImageLoader
import app.ui.binding.BookShortInfoBinding

class BookAdapter(
    private val imageLoader: ImageLoader,
    val gradientSelector: GradientPalette
) : ListAdapter<Book, BookAdapter.BookViewHolder>(
        object : DiffUtil.ItemCallback<Book>() {
            /**
             * Uses Book.equals, so any field that equals compares, including the mutable dl
             * marker, forces a rebind.
             */
            override fun areContentsTheSame(oldItem: Book, newItem: Book): Boolean {
                return oldItem == newItem
            }

            /**
             * Both keys must match: a book with the same id but a new hash counts as a removed row
             * plus an inserted one.
             */
            override fun areItemsTheSame(oldItem: Book, newItem: Book): Boolean {
                return oldItem.id == newItem.id && oldItem.hash == newItem.hash
            }

            /**
             * The payload is the new Book, but only the two-argument onBindViewHolder is
             * overridden here, so every change rebinds the whole row.
             */
            override fun getChangePayload(oldItem: Book, newItem: Book): Book {
                return newItem
            }
        }
    ) {

    // Assigned in onAttachedToRecyclerView; reading it earlier throws
    // UninitializedPropertyAccessException, as does reading inflater.
    private lateinit var listener: BookClickListener
    private lateinit var inflater: LayoutInflater

    companion object {
        /**
         * Lets Java callers reach the private listener without an adapter method.
         */
        @JvmStatic
        fun getListener(adapter: BookAdapter): BookClickListener = adapter.listener
    }

    // Widens the protected ListAdapter.getItem to public so code outside the adapter can read the
    // book at a position.
    public override fun getItem(position: Int): Book = super.getItem(position)

    fun notifyBookSelected(book: Book) {
        listener.onBookSelected(book)
    }

    fun notifyBookAction(book: Book) {
        listener.onBookAction(book)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val context = recyclerView.context
        // Adds a vertical divider on every attach, so attaching the adapter to a second
        // RecyclerView decorates that one as well and replaces the inflater and listener.
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        inflater = LayoutInflater.from(context)
        // The context, usually the host activity, must implement BookClickListener; otherwise the
        // cast fails and is rethrown with a message that names the context.
        try {
            listener = context as BookClickListener
        } catch (e: ClassCastException) {
            throw ClassCastException("${context.toString()} must implement AdapterItemClickListener")
        }
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val book: Book = getItem(position)
        holder.binding.bookTitleText.text = book.title
        holder.binding.authorTitle.text = book.author
        holder.binding.placeholderTitle.text = book.title
        holder.binding.placeholderAuthor.text = book.author
        holder.binding.publisherTitle.text = book.publisher
        // A year of 0 means no year, so the year text and the delimiter before the language are
        // hidden together.
        if (book.year != 0) {
            holder.binding.yearText.text = book.year.toString()
            holder.binding.yearText.visibility = View.VISIBLE
            holder.binding.delimiterYearLang.visibility = View.VISIBLE
        } else {
            holder.binding.yearText.visibility = View.GONE
            holder.binding.delimiterYearLang.visibility = View.GONE
        }
        holder.binding.languageText.text = book.language
        holder.binding.fileText.text =
            String.format(holder.itemView.context.getString(R.string.file_info), book.extension, book.filesizeString)
        // Exactly one bookmark icon is visible. INVISIBLE keeps the hidden icon's space, so the
        // row layout does not shift.
        when(book.isUserSavedBook) {
            true -> {
                holder.binding.bookmarkIcon.visibility = View.INVISIBLE
                holder.binding.bookmarkIconActive.visibility = View.VISIBLE
            }
            else -> {
                holder.binding.bookmarkIcon.visibility = View.VISIBLE
                holder.binding.bookmarkIconActive.visibility = View.INVISIBLE
            }
        }
        // The handlers are recreated on each bind so they capture the book now in this row. A
        // recycled holder gets its old handlers replaced.
        holder.binding.bookmarkIcon.setOnClickListener(SearchClickHandler(0, this, book))
        holder.binding.bookmarkIconActive.setOnClickListener(ExpandedClickHandler(2, this, book))

        // SearchResultsHandler sets dl to "exactEnd" on the last exact-match book, and that row
        // alone shows the marker.
        if (book.dl == "exactEnd")
            holder.binding.exactConstraint.visibility = View.VISIBLE
        else
            holder.binding.exactConstraint.visibility = View.GONE

        // A recycled holder may still show another book's cover or hidden placeholders. The reset
        // shows the placeholders over the gradient, and a successful load hides them.
        holder.binding.placeholderTitle.visibility = View.VISIBLE
        holder.binding.placeholderAuthor.visibility = View.VISIBLE
        holder.binding.bookRootImage.visibility = View.VISIBLE
        holder.binding.bookImage.background = gradientSelector.gradientFor(book.id)
        holder.binding.bookImage.setImageDrawable(null)
        // This cover path means there is no cover. The pending load on the recycled view is
        // cancelled so an earlier book's image cannot arrive later.
        if (book.cover != "/img/cover-not-exists.png") {
            // Loads the cover at 360x512 and center-crops it to fill the view. The callback then
            // updates the placeholders for this holder.
            imageLoader.load(book.cover)
                .resize(360, 512)
                .centerCrop()
                .into(
                    holder.binding.bookImage,
                    CoverLoadCallback(holder, this, book)
                )
        } else imageLoader.cancel(holder.binding.bookImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        // Uses the inflater captured on attach. The parent is cast to RecyclerView, so the holder
        // can only be created inside one.
        val binding = BookShortInfoBinding.inflate(inflater, parent as RecyclerView)
        return BookViewHolder(binding, this)
    }

    // The host activity implements this interface, and the adapter reaches it through the context
    // cast on attach.
    interface BookClickListener {
        fun onBookSelected(book: Book)
        fun onBookAction(book: Book)
        fun onBookOpen(book: Book)
    }

    class BookViewHolder(val binding: BookShortInfoBinding, adapter: BookAdapter) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val TYPE_BOOK = 0
        }

        init {
            // The row click handler gets the holder, not a Book, so it is set once per holder. The
            // bookmark handlers, by contrast, are rebound with each book.
            itemView.setOnClickListener(SearchClickHandler(1, adapter, this))
        }
    }

}
