/*
 * Updates the history screen each time the stored query list changes. The title and clear link are
 * hidden when the list is null or empty and shown otherwise, and the list, even when null, is
 * passed to the adapter.
 */
package com.lorledex.zlib.ui.library.searchhistory

import android.view.View
import com.lorledex.zlib.data.db.RoomSearchQuery

class SearchHistoryObserver(private val fragment: SearchHistoryFragment) :
    (List<RoomSearchQuery>?) -> Unit {

    override fun invoke(it: List<RoomSearchQuery>?) {
        when {
            it.isNullOrEmpty() -> {
                // INVISIBLE rather than GONE keeps the hidden views' space, so the layout does not
                // shift.
                fragment.binding.clearSearchHistoryLink.visibility = View.INVISIBLE
                fragment.binding.searchHistoryTitle.visibility = View.INVISIBLE
            }
            else -> {
                fragment.binding.clearSearchHistoryLink.visibility = View.VISIBLE
                fragment.binding.searchHistoryTitle.visibility = View.VISIBLE
            }
        }
        // Submitting null makes the ListAdapter show no rows.
        fragment.adapter.submitList(it)
    }
}
