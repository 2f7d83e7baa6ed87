/*
 * Shows stored search queries in a RecyclerView list and routes taps back to the hosting context.
 * Items are diffed by dbId for identity and by equals for content. The inflater and listener come
 * from the RecyclerView's context when the adapter is attached, so creating, binding and clicking
 * rows all need that attachment first. Row taps go through SearchClickHandler, while each delete
 * icon calls onDeleteQuery directly with its bound query.
 */
package com.lorledex.zlib.ui.library.searchhistory

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.ItemSearchHistoryBinding
import com.lorledex.zlib.data.db.RoomSearchQuery
import com.lorledex.zlib.ui.library.search.SearchClickHandler

class SearchHistoryAdapter: ListAdapter<RoomSearchQuery, RecyclerView.ViewHolder>(DIFF_UTIL) {
    companion object {
        const val VIEW_TYPE = 0

        /**
         * Exposes the private listener to outside code. Reading it before onAttachedToRecyclerView
         * throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun getListener(adapter: SearchHistoryAdapter): SearchHistoryListener = adapter.listener

        val DIFF_UTIL = object : DiffUtil.ItemCallback<RoomSearchQuery>() {
            override fun areContentsTheSame(oldItem: RoomSearchQuery, newItem: RoomSearchQuery): Boolean {
                return oldItem == newItem
            }

            // Rows with the same dbId count as the same item, so changed content is rebound in
            // place rather than removed and re-inserted.
            override fun areItemsTheSame(oldItem: RoomSearchQuery, newItem: RoomSearchQuery): Boolean {
                return oldItem.dbId == newItem.dbId
            }

            // The payload is the new item. Since only the two-argument onBindViewHolder is
            // overridden, a payload change still rebinds the whole row.
            override fun getChangePayload(oldItem: RoomSearchQuery, newItem: RoomSearchQuery): Any? {
                return newItem
            }
        }
    }

    private lateinit var inflater: LayoutInflater
    private lateinit var listener: SearchHistoryListener

    /**
     * Widened to public so code outside the adapter can read an item by position.
     */
    public override fun getItem(position: Int): RoomSearchQuery = super.getItem(position)

    fun notifyQueryClick(query: RoomSearchQuery) = listener.onQueryClick(query)

    interface SearchHistoryListener {
        fun onQueryClick(query: RoomSearchQuery)
        fun onDeleteQuery(query: RoomSearchQuery)
    }

    /**
     * Sets both lateinit fields, so it must run before any row is created or bound. If the context
     * does not implement SearchHistoryListener, the cast failure is rethrown with the context in
     * the message.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        inflater = LayoutInflater.from(recyclerView.context)
        try {
            listener = recyclerView.context as SearchHistoryListener
        } catch (e: ClassCastException) {
            throw ClassCastException(recyclerView.context.toString() + " must implement AdapterItemClickListener")
        }
    }

    inner class SearchHistoryViewHolder(val binding: ItemSearchHistoryBinding) : RecyclerView.ViewHolder(binding.rootView) {

        init {
            itemView.setOnClickListener(SearchClickHandler(2, this@SearchHistoryAdapter, this))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent is cast to RecyclerView, so this throws if a different ViewGroup is passed.
        val itemBinding = ItemSearchHistoryBinding.inflate(inflater, parent as RecyclerView)
        return SearchHistoryViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SearchHistoryViewHolder
        val query = getItem(position)
        holder.binding.searchHistoryItemTitle.text = query.message

        // A fresh listener is set on every bind, so a recycled holder deletes the query it now
        // shows, not one from an earlier bind.
        holder.binding.iconDeleteSearchHistoryItem.setOnClickListener {
            listener.onDeleteQuery(query)
        }
    }
}
