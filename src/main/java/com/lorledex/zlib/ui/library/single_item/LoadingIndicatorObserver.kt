package com.lorledex.zlib.ui.library.single_item

import android.view.View
import app.ui.binding.FragmentSingleItemBinding

class LoadingIndicatorObserver(
    private val fragment: SingleItemFragment
) : (Boolean) -> Unit {

    override fun invoke(loading: Boolean) {
        val binding: FragmentSingleItemBinding = fragment.binding
        // Uses GONE, not INVISIBLE, so the indicator frees its space when loading ends.
        if (loading) binding.loadingIndicator.visibility = View.VISIBLE
        else binding.loadingIndicator.visibility = View.GONE
    }
}
