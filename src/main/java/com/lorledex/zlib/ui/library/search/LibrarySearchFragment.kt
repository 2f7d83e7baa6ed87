/*
 * Shows library search results in a RecyclerView and opens a sort dialog. It shares a
 * LibraryViewModel held by the grandparent fragment and a MainViewModel held by the activity.
 * Three observers route booksList, pagination and orderDownloaded into their handlers through
 * LibraryCallbackAdapter. A scroll listener and a sort-icon click dispatcher also receive this
 * fragment.
 */
package com.lorledex.zlib.ui.library.search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SearchResultsBinding2
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.auth.registration.ClickDispatcher
import com.lorledex.zlib.ui.library.DaggerLibraryComponent
import com.lorledex.zlib.ui.library.LibraryCallbackAdapter
import com.lorledex.zlib.ui.library.LibraryViewModels
import com.lorledex.zlib.ui.library.viewModel.LibraryViewModel
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import injection.BaseComponent
import androidx.navigation.Navigation

class LibrarySearchFragment(
    baseComponent: BaseComponent
) : Fragment(R.layout.fragment_library_search) {
    companion object {
        @JvmStatic
        fun onSortClick(fragment: LibrarySearchFragment, v: View) = fragment.onSortClick(v)
    }

    private val component: LibraryViewModels = DaggerLibraryComponent.builder()
        .setBaseComponent(baseComponent)
        .build()

    internal lateinit var adapter: BookAdapter
    internal lateinit var viewModel: LibraryViewModel
    internal lateinit var mainViewModel: MainViewModel

    internal lateinit var binding: SearchResultsBinding2

    /**
     * The adapter is detached so the RecyclerView does not keep it after the view is destroyed.
     */
    override fun onDestroyView() {
        binding.recyclerSearch.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This throws IllegalStateException unless the fragment is nested at least two levels
        // below another fragment.
        viewModel = ViewModelProvider(
            requireParentFragment().requireParentFragment().viewModelStore,
            component.appPreferences
        )[LibraryViewModel::class.java]

        // The !! throws a NullPointerException if the fragment is not attached to an activity.
        mainViewModel = ViewModelProvider(
            this.activity?.viewModelStore!!,
            component.appPreferences
        )[MainViewModel::class.java]

        adapter = component.searchViewModel
        binding = SearchResultsBinding2.bind(view)

        binding.recyclerSearch.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerSearch.adapter = adapter
        // Fixed size lets the RecyclerView skip relayout of itself when adapter contents change.
        binding.recyclerSearch.setHasFixedSize(true)

        viewModel.booksList
            .observe(
                viewLifecycleOwner,
                LibraryCallbackAdapter(SearchResultsHandler(this), 13)
            )

        viewModel.pagination
            .observe(
                viewLifecycleOwner,
                LibraryCallbackAdapter(PaginationHandler(this), 20)
            )

        // The listener receives the fragment itself, so it can reach the viewModel, adapter and
        // binding through their internal fields.
        binding.recyclerSearch.addOnScrollListener(SearchScrollListener(this))
        binding.sortIcon.setOnClickListener(ClickDispatcher(1, this))
        viewModel.orderDownloaded.observe(viewLifecycleOwner, LibraryCallbackAdapter(SearchQueryObserver(this), 21))
    }

    fun onSortClick(v: View) {
        // The current order is matched by its string form, so a null orderDownloaded becomes
        // "null". That string normally gives index -1, which is then passed to the dialog.
        val index: Int = viewModel.sortDownloadedBy.indexOf(viewModel.orderDownloaded.value.toString())
        val bundle = bundleOf(
            "INDEX" to index
        )

        // The dialog receives the selected position under the "INDEX" key of the bundle.
        Navigation.findNavController(v).navigate(R.id.searchSortDialogFragment2, bundle, null)
    }
}
