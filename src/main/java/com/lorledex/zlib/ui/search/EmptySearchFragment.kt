/*
 * Shows a horizontal strip of recommended books from SearchViewModel and forwards the show-all
 * click to the activity. onAttach takes the activity as ExpandRecommendedLinkListener when it
 * implements it. onViewCreated binds the view, takes SearchViewModel from the fragment two levels
 * up, passes each recommendedBooksList value to the component's adapter and asks for the database
 * recommendations. onDestroyView detaches the adapter before the view goes away.
 */
package com.lorledex.zlib.ui.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecommendationsBinding
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.auth.registration.ClickDispatcher
import com.lorledex.zlib.ui.library.init.BookListAdapter
import com.lorledex.zlib.ui.search.viewModel.SearchViewModel
import injection.BaseComponent

/**
 * The search screen's initial page: a strip of recommended books with a "show all" link, which the
 * activity opens as the full recommended list.
 */
class EmptySearchFragment(baseComponent: BaseComponent) : Fragment() {

    companion object {
        @JvmStatic
        fun onShowAllClicked(fragment: EmptySearchFragment) {
            // Does nothing when the activity did not implement ExpandRecommendedLinkListener,
            // because listener is then null.
            fragment.listener?.onExpandRecommendedRequested(fragment)
        }
    }

    interface ExpandRecommendedLinkListener {
        fun onExpandRecommendedRequested(fragment: Fragment)
    }

    /**
     * Built at construction; here it supplies the view model factory and the recommendations
     * adapter.
     */
    private val component = SearchComponent.SearchComponentBuilder(0).setBaseComponent(baseComponent).build()
    private var listener: ExpandRecommendedLinkListener? = null
    private lateinit var viewModel: SearchViewModel
    private lateinit var adapter: BookListAdapter
    private lateinit var binding: RecommendationsBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set on every attach; stays null when the activity does not implement the interface.
        listener = activity as? ExpandRecommendedLinkListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_empty_search, container, false)

    override fun onDestroyView() {
        // The adapter belongs to the component, which lives as long as the fragment and so longer
        // than its view. Clearing it here lets the RecyclerView and the adapter drop each other
        // when the view is destroyed.
        binding.recyclerRecommendations.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = RecommendationsBinding.bind(view)
        // Shared with SearchFragment, which hosts this page two levels up.
        viewModel = ViewModelProvider(
            requireParentFragment().requireParentFragment().viewModelStore,
            component.viewModelFactory
        )[SearchViewModel::class.java]
        adapter = component.recommendedAdapter
        binding.recyclerRecommendations.layoutManager =
            LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerRecommendations.adapter = adapter
        binding.showAllLinkRecommendations.setOnClickListener(ClickDispatcher(11, this))
        // Each new value of recommendedBooksList replaces the adapter's list through submitList.
        viewModel.recommendedBooksList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // Called on every view creation, so returning to this page loads the recommendations
        // again.
        viewModel.loadDbRecommendations()
    }
}
