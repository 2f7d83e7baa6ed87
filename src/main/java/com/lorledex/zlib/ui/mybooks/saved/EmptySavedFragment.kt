/*
 * Shows the empty state of the saved-books list and lets the user leave it or reload it. It takes
 * MyBooksViewModel from its grandparent fragment's store, so page, order and loading state are
 * shared with the other fragments that ask that store. On creation it raises the empty-state flag
 * and sets up a button to the library page. It also adds a pull-to-refresh that restarts loading
 * from the first page, and passes loading changes to EmptySavedObserver with this fragment.
 */
package com.lorledex.zlib.ui.mybooks.saved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.mybooks.MyBooksComponent
import com.lorledex.zlib.ui.mybooks.MyBooksComponentImpl
import com.lorledex.zlib.ui.mybooks.viewModel.MyBooksViewModel
import app.ui.binding.EmptyChooseBooksBinding
import injection.BaseComponent

class EmptySavedFragment(baseComponent: BaseComponent) : Fragment() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    private val component: MyBooksComponent =
        MyBooksComponentImpl.builder().setBaseComponent(baseComponent).build()

    lateinit var binding: EmptyChooseBooksBinding
    private lateinit var viewModel: MyBooksViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_empty_saved,
            container,
            false
        )
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        viewModel = ViewModelProvider(
            requireParentFragment().requireParentFragment().viewModelStore,
            component.getViewModelFactory()
        ).get(MyBooksViewModel::class.java)
        binding = EmptyChooseBooksBinding.bind(view)

        viewModel.isEmptySavedFragment.value = true
        binding.chooseBooksButton.setOnClickListener {
            findNavController().navigate(R.id.library_page)
        }
        binding.refresher.setColorSchemeResources(R.color.main)
        binding.refresher.setOnRefreshListener {
            // Refresh restarts paging: DEFAULT_STATE + 1 is 1, so after three pages were loaded
            // pageSaved goes back to 1 and page 1 is requested with the current order.
            viewModel.pageSaved.value = DEFAULT_STATE + 1
            viewModel.loadSavedBooks(viewModel.order.value.toString(), DEFAULT_STATE + 1,  true)
        }
        viewModel.isLoading.observe(viewLifecycleOwner, Observer(EmptySavedObserver(this)))
    }
}
