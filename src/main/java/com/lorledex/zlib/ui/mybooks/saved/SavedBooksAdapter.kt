/*
 * Binds saved books into RecyclerView rows and keeps a selection keyed by adapter position.
 * ListAdapter diffs submitted lists by id and hash. onBindViewHolder fills the text, tints
 * selected rows, wires the delete and undelete icons to the listener, and starts the cover load,
 * whose CoverLoadCallback toggles the placeholders. setListener must run before any icon click or
 * getListener call. inflater is only set once the adapter is attached to a RecyclerView, which
 * happens before holders are created.
 */
package com.lorledex.zlib.ui.mybooks.saved

import android.annotation.SuppressLint
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BookSavedItemBinding
import com.lorledex.zlib.R
import com.lorledex.zlib.data.models.Book
import com.lorledex.zlib.ui.library.expanded.ExpandedClickHandler
import com.lorledex.zlib.util.GradientPalette
import com.lorledex.zlib.util.ImageLoader

@SuppressLint("NotifyDataSetChanged")
class SavedBooksAdapter (
    private val imageLoader: ImageLoader,
    val gradientSelector: GradientPalette
): ListAdapter<Book, RecyclerView.ViewHolder>(
    object: DiffUtil.ItemCallback<Book>() {
        override fun areItemsTheSame(oldItem: Book, newItem: Book): Boolean {
            // A row counts as the same book only when both id and hash match, so a changed hash
            // makes DiffUtil treat it as a removal plus an insertion.
            return oldItem.id == newItem.id && oldItem.hash == newItem.hash
        }

        override fun areContentsTheSame(oldItem: Book, newItem: Book): Boolean {
            return oldItem == newItem
        }

        /**
         * The payload is the new Book, but no payload-aware bind is overridden, so RecyclerView
         * still runs the full two-argument onBindViewHolder.
         */
        override fun getChangePayload(oldItem: Book, newItem: Book): Book {
            return newItem
        }
    }
) {
    companion object {
        /**
         * Used as zero: the starting count and the first position in selectedCountUpTo.
         */
        private const val DEFAULT_STATE = 0
        @JvmStatic
        fun getListener(adapter: SavedBooksAdapter): SavedBookListener = adapter.listener
        /**
         * Hides the clicked delete icon, shows undelete in its place and reports the book through
         * onBookFavoriteToggled.
         */
        private fun onDeleteIconClicked(holder: BookViewHolder, adapter: SavedBooksAdapter, book: Book, view: View) {
            view.visibility = View.INVISIBLE
            holder.binding.undeleteIcon.visibility = View.VISIBLE
            adapter.listener.onBookFavoriteToggled(book)
        }
        /**
         * Mirror of the delete path: restores the delete icon and reports the book through
         * onBookRemoved.
         */
        private fun onUndeleteIconClicked(holder: BookViewHolder, adapter: SavedBooksAdapter, book: Book, view: View) {
            view.visibility = View.INVISIBLE
            holder.binding.deleteIcon.visibility = View.VISIBLE
            adapter.listener.onBookRemoved(book)
        }
    }

    // Maps position to a selected flag; keys that were never put read as false.
    private val mSelectedItems = SparseBooleanArray()
    private lateinit var inflater: LayoutInflater
    private lateinit var listener: SavedBookListener

    val selectedItems: SparseBooleanArray get() = mSelectedItems

    // notifyDataSetChanged rebinds every row, so all backgrounds return to white.
    fun clearSelection() {
        mSelectedItems.clear()
        notifyDataSetChanged()
    }

    // Counts selected positions from 0 through position inclusive. With {1, 4} selected, position
    // 3 gives 1 and position 4 gives 2; a negative position gives 0.
    fun selectedCountUpTo(position: Int): Int {
        var count = DEFAULT_STATE

        if(position>=DEFAULT_STATE){
            var humanPos = DEFAULT_STATE
            while(true){
                if(mSelectedItems.get(humanPos)){
                    count++
                }
                if(humanPos==position){
                    break
                } else{
                    humanPos++
                }
            }
        }

        return count
    }

    // Public so the click listeners can read the book under a row
    public override fun getItem(position: Int): Book = super.getItem(position)

    fun setListener(mListener: SavedBookListener) {
        listener = mListener
    }

    // Flips one position and rebinds only that row; an unselected 3 becomes true and row 3
    // repaints with main_backg.
    fun toggleSelection(position: Int) {
        mSelectedItems.put(position, !mSelectedItems.get(position))
        notifyItemChanged(position)
    }

    // Each attach adds another divider to that RecyclerView and caches an inflater from its
    // context for onCreateViewHolder.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val context = recyclerView.context
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                LinearLayoutManager.VERTICAL
            )
        )
        inflater = LayoutInflater.from(context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BookViewHolder
        val book: Book = getItem(position)

        // The flags belong to positions, not books, so a reordered list keeps highlighting the
        // same positions.
        if (mSelectedItems.get(position)) {
            viewHolder.binding.itemMainContraint.setBackgroundColor(
                ResourcesCompat.getColor(holder.itemView.resources, R.color.main_backg, null)
            )
        } else {
            viewHolder.binding.itemMainContraint.setBackgroundColor(
                ResourcesCompat.getColor(holder.itemView.resources, R.color.white, null)
            )
        }
        viewHolder.binding.bookTitleText.text = book.title
        viewHolder.binding.authorTitle.text = book.author
        viewHolder.binding.placeholderTitle.text = book.title
        viewHolder.binding.placeholderAuthor.text = book.author
        viewHolder.binding.publisherTitle.text = book.publisher
        // A year of 0 means no year, so both the year and the delimiter after it are hidden.
        if (book.year != 0) {
            viewHolder.binding.yearText.text = book.year.toString()
            viewHolder.binding.yearText.visibility = View.VISIBLE
            viewHolder.binding.delimiterYearLang.visibility = View.VISIBLE
        } else {
            viewHolder.binding.yearText.visibility = View.GONE
            viewHolder.binding.delimiterYearLang.visibility = View.GONE
        }
        viewHolder.binding.languageText.text = book.language
        viewHolder.binding.fileText.text = String.format(holder.itemView.context
                .getString(R.string.file_info), book.extension, book.filesizeString)
        // Listeners are replaced on every bind, so a click acts on the book now at this row rather
        // than one from a recycled binding.
        viewHolder.binding.deleteIcon.setOnClickListener { view: View? ->
            onDeleteIconClicked(viewHolder, this, book, view!!)
        }
        viewHolder.binding.undeleteIcon.setOnClickListener { view: View? ->
            onUndeleteIconClicked(viewHolder, this, book, view!!)
        }

        // Holders are recycled, so the placeholders and gradient are restored before each load;
        // CoverLoadCallback then hides or keeps them.
        viewHolder.binding.placeholderTitle.visibility = View.VISIBLE
        viewHolder.binding.placeholderAuthor.visibility = View.VISIBLE
        viewHolder.binding.bookRootImage.visibility = View.VISIBLE
        viewHolder.binding.bookImage.background = gradientSelector.gradientFor(book.id)

        // Clears the previous book's cover so it does not show while the new one loads.
        viewHolder.binding.bookImage.setImageDrawable(null)
        // Missing covers skip loading; cancelling stops a request still pending for this view from
        // an earlier bind.
        if (book.cover == "/img/cover-not-exists.png" || book.cover.isEmpty()) {
            imageLoader.cancel(viewHolder.binding.bookImage)
            return
        }
        // The cover is requested at 360 by 512 and center-cropped into the view.
        imageLoader.load(book.cover).apply {
            resize(360, 512)
            centerCrop()
        }.into(viewHolder.binding.bookImage, CoverLoadCallback(viewHolder, this, book))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Uses the inflater cached in onAttachedToRecyclerView; the cast throws for any parent
        // that is not a RecyclerView.
        val binding = BookSavedItemBinding.inflate(inflater, parent as RecyclerView)
        return BookViewHolder(binding)
    }

    interface SavedBookListener {
        fun onBookClicked(book: Book, item: Int)
        fun onBookLongClicked(book: Book, item: Int)
        fun onBookFavoriteToggled(book: Book)
        fun onBookRemoved(book: Book)
    }

    inner class BookViewHolder(
        val binding: BookSavedItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once when the holder is created, not in each bind.
            binding.root.setOnClickListener(ExpandedClickHandler(5, this, this@SavedBooksAdapter))
            binding.root.setOnLongClickListener(BookLongClickListener(this, this@SavedBooksAdapter))
        }
    }
}
