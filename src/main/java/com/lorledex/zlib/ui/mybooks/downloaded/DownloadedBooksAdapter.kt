/*
 * Shows downloaded books as a list of rows, each filled from a Book and highlighted when its
 * position is marked in selectedItems. Clicks reach the caller through BookActionListener, via
 * click handlers that receive the holder and adapter and read the listener through the companion
 * accessor. Binding first resets the placeholders and a gradient, then asks the image loader for
 * the cover; CoverLoadCallback then either swaps the placeholders for the image or keeps them.
 * toggleSelection and clearSelection change the selection state, and each one triggers a rebind.
 */
package com.lorledex.zlib.ui.mybooks.downloaded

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
import com.lorledex.zlib.R
import com.lorledex.zlib.data.models.Book
import com.lorledex.zlib.ui.library.search.SearchClickHandler
import com.lorledex.zlib.util.GradientPalette
import com.lorledex.zlib.util.ImageLoader
import app.ui.binding.BookSavedItemBinding
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DownloadedBooksAdapter(
    private val imageLoader: ImageLoader,
    val gradientSelector: GradientPalette
) : ListAdapter<Book, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Null until setListener is called, so getListener returns null before that.
     */
    private var listener: BookActionListener? = null
    /**
     * Set in onAttachedToRecyclerView; onCreateViewHolder uses it, so holders can only be created
     * after the adapter is attached.
     */
    private lateinit var inflater: LayoutInflater
    /**
     * Keyed by adapter position; a position absent from the array counts as not selected.
     */
    val selectedItems = SparseBooleanArray()


    companion object {

        // Static accessor that lets code outside the adapter, Java included, read the private
        // listener.
        @JvmStatic
        fun getListener(adapter: DownloadedBooksAdapter): BookActionListener? = adapter.listener

        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Book> =
            object : DiffUtil.ItemCallback<Book>() {

                override fun areContentsTheSame(oldItem: Book, newItem: Book) =
                    oldItem == newItem

                // Rows count as the same item only when both id and hash match, so the same id
                // with a changed hash is treated as a removal plus an insertion.
                override fun areItemsTheSame(oldItem: Book, newItem: Book) =
                    oldItem.id == newItem.id && oldItem.hash == newItem.hash

                // A non-null payload lets RecyclerView reuse the same holder for the change;
                // because only the two-argument onBindViewHolder is overridden, the row is still
                // fully rebound.
                override fun getChangePayload(oldItem: Book, newItem: Book) = newItem

            }
    }

    // Public so the click listeners can read the book under a row
    public override fun getItem(position: Int): Book = super.getItem(position)

    fun setListener(mListener: BookActionListener) {
        listener = mListener
    }

    fun clearSelection() {

        selectedItems.clear()
        // Full rebind, because any row might have been highlighted.
        notifyDataSetChanged()

    }

    fun toggleSelection(position: Int) {

        // Flips the stored flag, e.g. position 3 absent becomes true, then true becomes false; the
        // entry stays in the array as false rather than being removed.
        selectedItems.put(position, !selectedItems.get(position, false))
        notifyItemChanged(position)
    }

    // Counts the selected items at positions 0..lastVisibleItem
    fun countSelectedUpTo(lastVisibleItem: Int): Int {
        var count = 0
        if (lastVisibleItem >= 0) {
            for (i in 0..lastVisibleItem) {
                // Operator form of get(i, false), so positions that were never toggled add
                // nothing.
                if (selectedItems[i, false]) {
                    count++
                }
            }
        }
        return count
    }

    interface BookActionListener {
        fun onItemClick(book: Book, position: Int)
        fun onItemLongClick(book: Book, position: Int)
    }

    class BookViewHolder(
        val binding: BookSavedItemBinding,
        private val adapter: DownloadedBooksAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val VIEW_TYPE = 0
        }

        /**
         * Listeners are attached once per holder, not on every bind, and get the holder and
         * adapter rather than a book, so they act on whatever row the holder shows when clicked.
         */
        init {
            with(itemView) {
                setOnClickListener(SearchClickHandler(5, this@BookViewHolder, adapter))
                setOnLongClickListener(BookLongClickListener(this@BookViewHolder, adapter))
            }
        }

    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        with(recyclerView) {
            val context = context
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
            // The inflater taken from the RecyclerView's context here is the one
            // onCreateViewHolder uses.
            inflater = LayoutInflater.from(context)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates BookViewHolder, so this cast holds.
        holder as BookViewHolder
        val book: Book = getItem(position)

        // get returns false for positions never toggled, which gives the plain white background.
        if (selectedItems.get(position)) {

            holder.binding.itemMainContraint.setBackgroundColor(
                ResourcesCompat.getColor(holder.itemView.resources, R.color.main_backg, null)
            )


        } else {

            holder.binding.itemMainContraint.setBackgroundColor(
                ResourcesCompat.getColor(holder.itemView.resources, R.color.white, null)
            )

        }

        with(holder.binding) {


            bookTitleText.text = book.title
            authorTitle.text = book.author
            placeholderTitle.text = book.title
            placeholderAuthor.text = book.author
            deleteIcon.visibility = View.GONE
            publisherTitle.text = book.publisher
            // A year of 0 hides both the year text and the delimiter before the language.
            if (book.year != 0) {
                yearText.text = book.year.toString()
                yearText.visibility = View.VISIBLE
                delimiterYearLang.visibility = View.VISIBLE
            } else {
                yearText.visibility = View.GONE
                delimiterYearLang.visibility = View.GONE
            }
            languageText.text = book.language
            fileText.text = String.format(
                holder.itemView.context.getString(R.string.file_info),
                book.extension, book.filesizeString
            )

            downloadedConstraint.visibility = View.VISIBLE

            val downloadedDate  = holder.binding.downloadedDate

            downloadedDate.visibility = View.VISIBLE

            // dlDate is parsed as date and time with no zone, then shown as day.month.year.
            val parseFormat: DateFormat= SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val displayFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            var date: Date? = null
            try {
                // A null dlDate becomes an empty string, which fails to parse and leaves date
                // null, so the date label text is not set.
                date = parseFormat.parse(book.dlDate ?: "")
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            if (date!=null) {

                downloadedDate.text = String.format(downloadedDate.resources.getString(
                    R.string.date_downloaded), displayFormat.format(date))
            }




            // Holders are recycled, so the placeholders and the gradient are reset before every
            // load; CoverLoadCallback hides the placeholders on success.
            placeholderTitle.visibility = View.VISIBLE
            placeholderAuthor.visibility = View.VISIBLE
            bookRootImage.visibility = View.VISIBLE

            bookImage.background = gradientSelector.gradientFor(book.id)
            // Clears the previous row's cover so it does not show while the new one loads.
            bookImage.setImageDrawable(null)

            // A cover equal to this path is not loaded; instead any request still pending for this
            // ImageView is cancelled, which keeps the gradient placeholder.
            if (book.cover != "/img/cover-not-exists.png") {

                imageLoader.load(book.cover).run {

                    // Decoded at 360x512 and cropped to fill that size rather than loaded at full
                    // size.
                    resize(360, 512)
                    centerCrop()
                    into(bookImage, CoverLoadCallback(holder, this@DownloadedBooksAdapter, book))
                }
            } else imageLoader.cancel(bookImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Inflated with the RecyclerView as the parent view.
        return BookViewHolder(BookSavedItemBinding.inflate(inflater, parent as RecyclerView), this)
    }
}
