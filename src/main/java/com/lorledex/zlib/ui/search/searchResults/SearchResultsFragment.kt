/*
 * Shows a paged list of book search results and loads the next page when the user scrolls to the
 * bottom. The search ViewModel, shared with the grandparent fragment, supplies the book list,
 * exact-match count, pagination and loading flag, while the activity-scoped MainViewModel supplies
 * the active filters. The list observer marks where exact matches end before submitting to the
 * adapter, and the scroll listener sets the next page and the loading flag before requesting more
 * books.
 */
package com.lorledex.zlib.ui.search.searchResults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SearchResultsBinding
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.library.search.BookAdapter
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import com.lorledex.zlib.ui.search.SearchComponent
import com.lorledex.zlib.ui.search.SearchFragmentComponent
import com.lorledex.zlib.ui.search.viewModel.SearchViewModel
import injection.BaseComponent

class SearchResultsFragment(baseComponent: BaseComponent) : Fragment() {

    companion object {
        /**
         * Compared against dy, so only a positive (downward) scroll can trigger paging.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Built once per fragment instance and supplies both the ViewModel factory and the list
     * adapter.
     */
    private val component: SearchFragmentComponent = SearchComponent.SearchComponentBuilder(0)
        .setBaseComponent(baseComponent)
        .build()

    private lateinit var viewModel: SearchViewModel
    private lateinit var mainViewModel: MainViewModel
    private lateinit var adapter: BookAdapter
    private lateinit var binding: SearchResultsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_results, container, false)
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view is destroyed stops the adapter taken from the
        // component from keeping a reference to the old RecyclerView.
        binding.recyclerSearch.adapter = null
        super.onDestroyView()
    }


    /**
     * The SearchViewModel is scoped to the grandparent fragment's store, so this fragment shares
     * results with it; requireParentFragment throws unless the fragment is nested two levels deep.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ViewModels
        viewModel = ViewModelProvider(
            requireParentFragment().requireParentFragment().viewModelStore,
            component.viewModelFactory
        )[SearchViewModel::class.java]

        // The activity-level store gives access to the filters set elsewhere; the !! throws if the
        // fragment is not attached.
        mainViewModel = ViewModelProvider(activity?.viewModelStore!!,
        component.viewModelFactory)[MainViewModel::class.java]

        // Adapter and binding
        adapter = component.librarySearch
        binding = SearchResultsBinding.bind(view)

        //Adapter and Layout Manager
        binding.recyclerSearch.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerSearch.adapter = adapter
        binding.recyclerSearch.setHasFixedSize(true)

        viewModel.booksList.observe(viewLifecycleOwner) { books ->
            /**
             * If there are exact matches AND there are also other books in search,
             * the last exact book found is marked with the "exactEnd" DL.
             * */
            if ((viewModel.exactBooksCount.value != null) && (viewModel.exactBooksCount.value != 0) && (books != null)) {
                // Marks only when more books follow the exact matches: with 3 exact matches and 5
                // books, lastIndex 4 >= 3, so books[2] gets "exactEnd"; with exactly 3 books,
                // lastIndex 2 < 3 and nothing is marked.
                if (books.lastIndex >= viewModel.exactBooksCount.value!!) {
                    books[viewModel.exactBooksCount.value!! - 1].dl = "exactEnd"
                    adapter.notifyItemChanged(viewModel.exactBooksCount.value!!)
                }
            }
            adapter.submitList(books)

        }

        viewModel.pagination.observe(viewLifecycleOwner) {
            // The counter keeps its previous text when pagination is null.
            if (viewModel.pagination.value != null) {
                binding.searchResultsCounter.text =
                    String.format(
                        resources.getString(R.string.search_results_counter),
                        viewModel.pagination.value?.totalItems
                    )
            }
        }

        // Recycler View Scroll Listener
        binding.recyclerSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > DEFAULT_VALUE) {
                    val visibleItemCount = (binding.recyclerSearch.layoutManager as LinearLayoutManager).childCount
                    val total = (binding.recyclerSearch.layoutManager as LinearLayoutManager).itemCount
                    val firstVisibleItem = (binding.recyclerSearch.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    // True once the last item is on screen: 5 visible children starting at
                    // position 15 with 20 items gives 5 + 15 = 20 >= 20.
                    if (visibleItemCount + firstVisibleItem >= total) {
                        // Skips the request while one is in flight or when the current page
                        // already equals the last page.
                        if ((viewModel.isLoading.value == false) && (viewModel.pagination.value?.current != viewModel.pagination.value?.totalPages)) {
                            viewModel.page.value = viewModel.pagination.value?.current?.plus(1)
                            // Setting the flag before the request stops repeated scroll callbacks
                            // from loading the same page twice.
                            viewModel.isLoading.value = true
                            val message = viewModel.searchMessage.value
                            if (message != null) {
                                // When currentFilters is null, Kotlin's nullable toString turns
                                // languages and extensions into the text "null".
                                viewModel.searchBooks(
                                    message,
                                    mainViewModel.currentFilters.value?.yearFrom,
                                    mainViewModel.currentFilters.value?.yearTo,
                                    mainViewModel.currentFilters.value?.languages.toString(),
                                    mainViewModel.currentFilters.value?.extensions.toString(),
                                    mainViewModel.currentFilters.value?.exactMatching,
                                    viewModel.page.value,
                                    false
                                )
                            }
                        }
                    }
                }
            }
        })

    }
}
