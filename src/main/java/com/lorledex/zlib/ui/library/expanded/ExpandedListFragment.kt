/*
 * Shows one expanded list of books in a staggered grid, and the "index" argument picks which list
 * is loaded. A library component built from the given BaseComponent supplies the adapter and the
 * view model factory. onViewCreated binds the layout, connects the toolbar to the main_lib_host
 * navigation controller and starts a load. It then observes isLoading and minBooksList to toggle
 * the spinner and the empty state and to fill the adapter. onDestroyView detaches the adapter
 * before the view is torn down.
 */
package com.lorledex.zlib.ui.library.expanded

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.binding.EmptyStateBinding
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.library.DaggerLibraryComponent
import com.lorledex.zlib.util.ColumnCalculator
import injection.BaseComponent

class ExpandedListFragment(
    baseComponent: BaseComponent
) : Fragment() {

    private lateinit var binding: EmptyStateBinding
    private lateinit var adapter: ExpandedBooksAdapter

    /**
     * This is built once per fragment instance, at construction, so the adapter it hands out
     * survives view recreation.
     */
    private val component = DaggerLibraryComponent.builder()
        .setBaseComponent(baseComponent)
        .build()

    private lateinit var viewModel: ExpandedLibraryViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_expanded_list, container, false)
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so detaching it here lets the destroyed
        // RecyclerView be released.
        binding.recyclerExpanded.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = EmptyStateBinding.bind(view)

        binding.topAppBar.setupWithNavController(
            requireActivity().findNavController(R.id.main_lib_host)
        )

        adapter = component.expandedViewModel
        // The lambda reads viewModel only when clicked, which is after viewModel has been assigned
        // a few lines below.
        binding.searchBooksButton.setOnClickListener {
            viewModel.clearSearchQuery()
        }

        val viewModelFactory = component.appPreferences
        viewModel = ViewModelProvider(this, viewModelFactory)[ExpandedLibraryViewModel::class.java]

        // Indices 0 to 2 load a named list from the database, and 3 loads recommendations for one
        // book; a missing or other index loads nothing and leaves the loading flag untouched.
        when (arguments?.getInt("index")) {
            0 -> {
                binding.toolbarTitle.text = resources.getString(R.string.title_most_popular)
                viewModel.isLoading.value = true
                viewModel.loadBooksFromDb("popular")
            }
            1 -> {
                binding.toolbarTitle.text = resources.getString(R.string.title_new_releases)
                viewModel.isLoading.value = true
                viewModel.loadBooksFromDb("recent")
            }
            2 -> {
                binding.toolbarTitle.text = resources.getString(R.string.title_recommendation)
                viewModel.isLoading.value = true
                viewModel.loadBooksFromDb("recommended")
            }
            3 -> {
                binding.toolbarTitle.text =
                    resources.getString(R.string.title_recommendation_search)
                viewModel.isLoading.value = true
                // The !! throws if the fragment has no arguments, and a missing hash reaches the
                // view model as the text "null".
                viewModel.loadSingleBookRecommendations(
                    arguments?.getInt("id")!!,
                    arguments?.getString("hash").toString()
                )
            }
        }

        if (arguments?.getBoolean(KEY_NO_TOOLBAR, false) == true) {
            binding.appBarLayout.visibility = View.GONE
        }


        // Screens whose smallest width is under 600dp pass 98f to ColumnCalculator as the minimum
        // book width, and wider ones pass 161f.
        val minBookWidth =
            if (resources.configuration.smallestScreenWidthDp < 600) 98f else 161f

        val columns = ColumnCalculator.columnCount(requireContext(), minBookWidth)

        val layoutManager = StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL)
        // Items are not moved between spans to close gaps, so cells keep their positions as the
        // list changes.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.recyclerExpanded.layoutManager = layoutManager
        binding.recyclerExpanded.adapter = adapter
        binding.recyclerExpanded.setHasFixedSize(false)
        // With no item animator, list updates appear without change animations.
        binding.recyclerExpanded.itemAnimator = null

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.loadingIndicator.visibility = View.VISIBLE
            } else {
                binding.loadingIndicator.visibility = View.GONE
            }
        }

        // A null or empty list shows the empty container, and the list is submitted in either case
        // so that stale items are replaced.
        viewModel.minBooksList.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                binding.emptyContainer.visibility = View.GONE
                adapter.submitList(list)
            } else {
                binding.emptyContainer.visibility = View.VISIBLE
                adapter.submitList(list)
            }
        }
    }


    companion object {
        const val KEY_NO_TOOLBAR = "KEY_NO_TOOLBAR"

        /** The empty state's button (the Java click dispatcher's entry point). */
        @JvmStatic
        fun reloadContent(fragment: ExpandedListFragment) = fragment.viewModel.clearSearchQuery()
    }
}
