/*
 * Reacts to each new downloaded list by reading the list from the view model rather than from the
 * argument. Only when that list has at least one book and the empty screen is flagged does it
 * clear the flag and replace the container child with DownloadedFragment. Clearing the flag first
 * keeps later updates from replacing the child again.
 */
package com.lorledex.zlib.ui.mybooks.downloaded

import android.os.Bundle
import com.lorledex.zlib.R
import com.lorledex.zlib.data.models.Book

class DownloadedBooksObserver(private val fragment: DownloadedBooksContainerFragment) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        val books = p as List<Book>?
        if (fragment.viewModel.downloadedBooksList.value?.isNotEmpty() == true) {
            if (fragment.viewModel.isEmptyScreenShown.value == true) {
                fragment.viewModel.isEmptyScreenShown.value = false
                fragment.childFragmentManager.beginTransaction()
                    .replace(
                        R.id.downloaded_container_host,
                        DownloadedFragment::class.java,
                        Bundle(),
                    )
                    .commit()
            }
        }
    }
}
