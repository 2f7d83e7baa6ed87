/*
 * Hosts the search history list, building a Dagger component from the given BaseComponent and
 * taking the activity-scoped MainViewModel. onViewCreated wires the adapter, layout manager and
 * observer. The history LiveData drives both the adapter's list and the visibility of the title
 * and clear link through SearchHistoryObserver. The clear link empties history through the view
 * model. The adapter is detached in onDestroyView.
 */
package com.lorledex.zlib.ui.library.searchhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SearchHistoryBinding
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.library.DaggerLibraryComponent
import com.lorledex.zlib.ui.library.LibraryCallbackAdapter
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import injection.BaseComponent

class SearchHistoryFragment(baseComponent: BaseComponent) : Fragment() {

    companion object {
        const val INITIAL_POSITION = 0

        /** "Clear": empties the search history table. */
        @JvmStatic
        fun clearSearchHistory(fragment: SearchHistoryFragment) = fragment.viewModel.clearSearchHistoryInBackground()
    }

    /**
     * Built once per fragment instance at construction, from the constructor's BaseComponent.
     */
    private val component = DaggerLibraryComponent
        .builder()
        .setBaseComponent(baseComponent)
        .build()

    /**
     * Obtained from the activity's ViewModelStore, so every fragment of that activity sharing this
     * store gets the same instance.
     */
    private lateinit var viewModel: MainViewModel
    lateinit var adapter: SearchHistoryAdapter
    /**
     * SearchHistoryObserver reads this, so it must be assigned before the observer is registered
     * below.
     */
    lateinit var binding: SearchHistoryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_history, container, false)
    }

    /**
     * binding is lateinit, so this throws if onViewCreated never ran. Detaching the adapter lets
     * the recycler drop its holders before the view goes.
     */
    override fun onDestroyView() {
        binding.recyclerSearchHistory.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The `!!` throws if the fragment has no activity. component.appPreferences serves as the
        // ViewModel factory.
        viewModel = ViewModelProvider(
            this.activity?.viewModelStore!!,
            component.appPreferences
        ).get(MainViewModel::class.java)
        adapter = component.searchHistoryViewModel

        // The binding is created before observing, so the observer's first call can already reach
        // the views.
        binding = SearchHistoryBinding.bind(view)


        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerSearchHistory.layoutManager = linearLayoutManager
        binding.recyclerSearchHistory.adapter = adapter
        // Tells the recycler that adapter content changes do not change its own size, so it can
        // skip a full relayout on item updates.
        binding.recyclerSearchHistory.setHasFixedSize(true)


        // Observes with the view lifecycle as the owner, so updates stop when that owner is destroyed.
        viewModel.searchQueryList.observe(viewLifecycleOwner, LibraryCallbackAdapter(
            SearchHistoryObserver(this), 14)
        )

        // The click empties the history table, and the list and header visibility update through
        // the observer.
        binding.clearSearchHistoryLink.setOnClickListener {
            clearSearchHistory(this)
        }
    }
}
