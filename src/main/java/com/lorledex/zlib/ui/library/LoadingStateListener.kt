/*
 * Reflects a loading flag on the library screen. While loading, the progress indicator is visible
 * and the search field cannot take focus. Otherwise the indicator is removed and focus is allowed
 * again.
 */
package com.lorledex.zlib.ui.library

import android.view.View

class LoadingStateListener(private val fragment: LibraryFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        with(fragment) {
            if (loading) {
                binding.loadingIndicator.visibility = View.VISIBLE
                binding.librarySearchField.isFocusable = false
            } else {
                binding.loadingIndicator.visibility = View.GONE
                binding.librarySearchField.isFocusable = true
            }
        }
    }

}
