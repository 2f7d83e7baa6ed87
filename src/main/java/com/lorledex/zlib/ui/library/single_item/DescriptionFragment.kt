/*
 * Shows the book description tab inside SingleItemFragment and uses that parent's view model
 * rather than one of its own. The layout is inflated in onCreateView and bound in onViewCreated.
 * After that, the singleBook LiveData is observed for as long as the view lives, and each book it
 * emits passes through LibraryCallbackAdapter to DescriptionBinder.
 */
package com.lorledex.zlib.ui.library.single_item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.DescriptionBinding
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.library.LibraryCallbackAdapter
import com.lorledex.zlib.util.RedirectUrlBuilder

class DescriptionFragment(
    internal val siteUrlBuilder: RedirectUrlBuilder
) : Fragment() {

    private lateinit var viewModel: SingleItemViewModel
    internal lateinit var binding: DescriptionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_description_single_item, container, false)
    }

    override fun onResume() {
        super.onResume()
        // binding is already set at this point because onViewCreated runs before onResume.
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DescriptionBinding.bind(view)
        // The cast requires this fragment to be a child of a SingleItemFragment; under any other
        // parent it throws ClassCastException.
        viewModel = (parentFragment as SingleItemFragment).viewModel

        viewModel.singleBook.observe(viewLifecycleOwner, LibraryCallbackAdapter(
            DescriptionBinder(this), 16
        ))
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun getSiteUrlBuilder(fragment: DescriptionFragment) = fragment.siteUrlBuilder
    }
}
