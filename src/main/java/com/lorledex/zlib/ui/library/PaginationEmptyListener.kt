/*
 * When no pagination arrives, posts the search_sad_background string to the main view model's info
 * and ends loading. A non-null pagination is ignored.
 */
package com.lorledex.zlib.ui.library

import com.lorledex.zlib.R
import com.lorledex.zlib.data.Pagination

class PaginationEmptyListener(private val fragment: LibraryFragment) :
    (Pagination?) -> Unit {
    override fun invoke(pagination: Pagination?) {
        if (pagination == null) {
            fragment.mainViewModel.info.postValue(
                fragment.resources.getString(R.string.search_sad_background)
            )
            fragment.viewModel.isLoading.postValue(false)
        }
    }
}
