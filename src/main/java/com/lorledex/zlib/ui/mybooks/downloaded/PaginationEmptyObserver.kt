/*
 * Shows the empty screen whenever the downloaded pagination reports zero items and posts isLoading
 * false to end the loading state. A null value makes the cast throw. A nonzero total leaves the
 * current child in place, because the swap back to the list happens in DownloadedBooksObserver.
 */
package com.lorledex.zlib.ui.mybooks.downloaded

import android.os.Bundle
import com.lorledex.zlib.R
import com.lorledex.zlib.data.Pagination

class PaginationEmptyObserver(private val fragment: DownloadedBooksContainerFragment) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        val pagination = p as Pagination
        if (pagination.totalItems == 0) {
            fragment.childFragmentManager.beginTransaction()
                .replace(
                    R.id.downloaded_container_host,
                    EmptyDownloadedFragment::class.java,
                    Bundle(),
                )
                .commit()
            fragment.viewModel.isLoading.postValue(false)
        }
    }
}
