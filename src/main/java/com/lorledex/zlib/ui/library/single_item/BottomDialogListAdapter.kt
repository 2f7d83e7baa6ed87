/*
 * Lists the choices of the item bottom dialog, where each row is a List<String> and the row's
 * length decides how it is drawn. Rows of up to three strings show a title, a value in parentheses
 * and a size. Longer rows, such as the five-string format rows from FormatsListBuilder, show a
 * format name and a size, and they set the adapter's download flag. The click listener is taken
 * from the RecyclerView's context when the adapter is attached. Clicks on each row go to a
 * SearchClickHandler built with the adapter and that row's holder.
 */
package com.lorledex.zlib.ui.library.single_item

import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BottomDialogItemBinding
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.library.search.SearchClickHandler

class BottomDialogListAdapter: ListAdapter<List<String>, RecyclerView.ViewHolder>(differCallback) {

    /**
     * Set in onAttachedToRecyclerView, so view holders can only be created once the adapter is
     * attached.
     */
    private lateinit var inflater: LayoutInflater
    var listener: BottomAdapterItemClickListener? = null
    /**
     * Rewritten on every bind, so it describes whichever row was bound most recently.
     */
    var isDownloadDialog: Boolean = false

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val context = recyclerView.context
        inflater = LayoutInflater.from(context)
        // The context must be a ContextWrapper whose base context implements the listener.
        // Otherwise the cast fails and a ClassCastException naming the context is thrown.
        listener = try {
            (context as ContextWrapper).baseContext as BottomAdapterItemClickListener
        } catch (e: java.lang.ClassCastException) {
            throw ClassCastException("$context must implement BottomAdapterItemClickListener")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemViewHolder
        val item: List<String> = getItem(position)
        // A lastIndex below 3 means at most three strings, read as [title, value, size];
        // UserContentBuilder's delivery rows take this branch.
        if (item.lastIndex < 3) {
            isDownloadDialog = false
            viewHolder.binding.apply {
                typeTitle.text = item[0]
                if (!item[1].isNullOrEmpty()) typeValue.text = String.format("(%s)", item[1])
                sizeTitle.text = item[2]
            }
        } else {
            isDownloadDialog = true
            viewHolder.binding.apply {
                typeTitle.text = item[0]
                // Only the first download row gets the basic_format label; all later rows get an
                // empty label.
                if (position == 0) {
                    typeValue.text =
                        viewHolder.itemView.context.getString(R.string.basic_format)
                } else {
                    typeValue.text = ""
                }
                // In download rows the second string is the formatted size, so "epub" and "1.2 MB"
                // fill the title and size.
                sizeTitle.text = item[1]
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(BottomDialogItemBinding.inflate(inflater, parent as RecyclerView), this)
    }

    class ItemViewHolder(
        val binding: BottomDialogItemBinding,
        adapter: BottomDialogListAdapter
    ) : RecyclerView.ViewHolder(binding.rootView) {
        init {
            itemView.setOnClickListener(SearchClickHandler(3, adapter, this))
        }

        companion object {
            const val VIEW_TYPE_ITEM = 0
        }
    }

    companion object {
        /**
         * Rows carry no id, so both identity and content checks use plain list equality. The
         * change payload is simply the new list.
         */
        private val differCallback = object : DiffUtil.ItemCallback<List<String>>() {
            override fun areItemsTheSame(oldItem: List<String>, newItem: List<String>): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: List<String>, newItem: List<String>): Boolean {
                return oldItem == newItem
            }

            override fun getChangePayload(oldItem: List<String>, newItem: List<String>): Any? {
                return newItem
            }
        }
    }

    interface BottomAdapterItemClickListener {

        fun onItemClick(items: List<String>)

        fun onItemAction(items: List<String>)
    }
}
