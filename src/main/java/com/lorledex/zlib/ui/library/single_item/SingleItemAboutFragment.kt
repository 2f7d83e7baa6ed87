package com.lorledex.zlib.ui.library.single_item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.FragmentAboutSingleItemBinding
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.library.LibraryCallbackAdapter

/**
 * The "About" page of the book details pager: edition, series, language, ISBN-10/13, file, year,
 * publisher and pages of the book held by the parent SingleItemFragment's view model.
 */
class SingleItemAboutFragment : Fragment() {

    /**
     * Set in onViewCreated; reading it earlier throws.
     */
    internal lateinit var binding: FragmentAboutSingleItemBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_about_single_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentAboutSingleItemBinding.bind(view)
        // The view model comes from the parent, so this page must be hosted inside
        // SingleItemFragment.
        val viewModel = (parentFragment as SingleItemFragment).viewModel
        // Observed with the view's lifecycle, so no update reaches a destroyed view. The binder
        // fills the fields each time the book changes.
        viewModel.singleBook.observe(viewLifecycleOwner, LibraryCallbackAdapter(
            BookInfoBinder(this), 15
        ))
    }

    companion object
}
