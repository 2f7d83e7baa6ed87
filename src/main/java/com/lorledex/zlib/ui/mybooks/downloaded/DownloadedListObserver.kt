/*
 * Pushes each emitted book list into DownloadedFragment's adapter and records its size, counting a
 * null list as 0.
 */
package com.lorledex.zlib.ui.mybooks.downloaded

import com.lorledex.zlib.data.models.Book

class DownloadedListObserver(private val fragment: DownloadedFragment) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val list = o as List<Book>?
        val downloadedAdapter = fragment.adapter

        downloadedAdapter.submitList(list)
        fragment.currentListSize = list?.size ?: 0
    }
}
