package com.lorledex.zlib.ui.library.single_item

import android.view.View
import app.ui.binding.BookDetailsBinding

/**
 * Shows the book details loading indicator while loading is true and sets it to GONE otherwise.
 */
class LoadingIndicatorObserver(
    private val fragment: SingleItemFragment
) : (Boolean) -> Unit {

    override fun invoke(loading: Boolean) {
        val binding: BookDetailsBinding = fragment.binding
        if (loading) binding.loadingIndicator.visibility = View.VISIBLE
        else binding.loadingIndicator.visibility = View.GONE
    }
}
