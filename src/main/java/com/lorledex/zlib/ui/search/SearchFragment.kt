/*
 * Runs a search bar over a nested navigation host and switches that host among an initial screen,
 * a search-history screen and a results screen, tracking which one shows in the view model's
 * currentPresentFragmentId. Focusing the text field opens history. Submitting from the keyboard or
 * the search link, or applying filters, builds a RoomSearchQuery from the text and the
 * activity-wide filters, saves it and calls searchBooks. The booksList observer then moves to
 * results. Back presses, the back icon and the companion hooks all end in exitSearch. The
 * companion functions let Java listener classes reach private handlers.
 */
package com.lorledex.zlib.ui.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.lorledex.zlib.R
import com.lorledex.zlib.data.db.RoomSearchQuery
import com.lorledex.zlib.ui.library.FiltersDialogFragment
import com.lorledex.zlib.ui.library.LibraryEditorActionListener
import com.lorledex.zlib.ui.library.SpanClearingTextWatcher
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import com.lorledex.zlib.ui.search.viewModel.SearchViewModel
import app.ui.binding.SearchLibraryBinding
import injection.BaseComponent

/**
 * The BaseComponent is used only to build this fragment's component, whose viewModelFactory
 * creates both view models.
 */
class SearchFragment(baseComponent: BaseComponent) : Fragment(), FiltersDialogFragment.ApplyFiltersListener {

    /**
     * Built during construction, so the factory exists before onCreate asks for it.
     */
    private val component =
        SearchComponent.SearchComponentBuilder(0).setBaseComponent(baseComponent).build()
    /**
     * Scoped to the activity, so currentFilters and searchHistoryQuery are the same instances
     * other fragments of that activity see.
     */
    private lateinit var mainActivityViewModel: MainViewModel
    private lateinit var viewModel: SearchViewModel
    private lateinit var binding: SearchLibraryBinding

    /**
     * Caches of the available extensions and languages; the filter icon opens the dialog only when
     * both are non-empty. Only the map values of languages are stored.
     */
    private val extensionsList = ArrayList<String>()
    private val languagesList = ArrayList<String>()

    /**
     * Replaced by a new empty Bundle each time the filters dialog is opened.
     */
    private lateinit var argumentsFilters: Bundle
    /**
     * Stays a no-op until onViewCreated installs the real handler, so editor actions arriving
     * before then are ignored.
     */
    private var onEditorAction: (Int) -> Unit = {}

    companion object {
        // Entry points for the Java listener classes.
        @JvmStatic
        fun submitSearch(fragment: SearchFragment, actionId: Int) = fragment.onEditorAction(actionId)

        @JvmStatic
        fun onSearchFocusChanged(fragment: SearchFragment, hasFocus: Boolean) = fragment.onSearchFocusChanged(hasFocus)

        @JvmStatic
        fun onFilterIconClick(fragment: SearchFragment) = fragment.onFilterIconClick()

        @JvmStatic
        fun onSearchLinkClick(fragment: SearchFragment) = fragment.onSearchLinkClick()

        /**
         * Hides the icon and then runs exitSearch, which hides it again and resets the screen
         * state.
         */
        @JvmStatic
        fun hideBackIcon(fragment: SearchFragment) {
            fragment.binding.backIcon.visibility = View.GONE
            fragment.exitSearch()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The search view model is scoped to this fragment, while the main one is scoped to the
        // activity.
        viewModel = ViewModelProvider(this, component.viewModelFactory)[SearchViewModel::class.java]
        mainActivityViewModel = ViewModelProvider(this.activity!!, component.viewModelFactory)[MainViewModel::class.java]
        // Registered with this fragment as lifecycle owner, so while it is active a back press
        // runs exitSearch instead of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            exitSearch()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_search, container, false)

    /**
     * Pops the nested host to initialSearchFragment, keeping that screen, then acts on the current
     * screen id. On the initial screen it pops the main host and so leaves search entirely. From
     * results it first clears isSearchIntent, so later booksList updates do not navigate back to
     * results. From history or a null id it only resets to 0. Example: from history (3), one back
     * press shows the initial screen and a second one leaves search.
     */
    fun exitSearch() {
        this@SearchFragment.activity?.findNavController(R.id.search_fragments_host)?.also {
            it.popBackStack(
                R.id.initialSearchFragment,
                false
            )
        }
        binding.backIcon.visibility = View.GONE
        // currentPresentFragmentId: 0 = initial screen, 1 = search results, 3 = search history
        when (viewModel.currentPresentFragmentId.value) {
            0 -> {
                this@SearchFragment.activity?.findNavController(R.id.main_lib_host)?.popBackStack()
            }
            1 -> {
                viewModel.isSearchIntent.value = false
                viewModel.currentPresentFragmentId.value = 0
            }
            else -> viewModel.currentPresentFragmentId.value = 0
        }
        // Hiding the keyboard and clearing focus last means the focus-loss branch of
        // onSearchFocusChanged runs after the state reset.
        val imm = this.requireContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.librarySearchEdittext.windowToken, 0)
        binding.librarySearchEdittext.clearFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = SearchLibraryBinding.bind(view)
        // Rebuilds icon visibility from the view model's screen id when the view is recreated,
        // because the binding is new but the fragment-scoped view model keeps its state.
        when (viewModel.currentPresentFragmentId.value) {
            0 -> binding.backIcon.visibility = View.GONE
            else -> {
                binding.filterIcon.visibility = View.VISIBLE
                binding.searchLink.visibility = View.GONE
                binding.backIcon.visibility = View.VISIBLE
                binding.backIcon.setOnClickListener(SearchClickListener(this, 0))
            }
        }
        binding.librarySearchEdittext.onFocusChangeListener = SearchFocusChangeListener(this)
        binding.filterIcon.setOnClickListener(SearchClickListener(this, 1))
        // The keyboard's search action arrives through LibraryEditorActionListener (submitSearch).
        onEditorAction = { actionId ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        viewModel.searchMessage.value = binding.librarySearchEdittext.text.toString()
                        val imm = this.requireContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binding.librarySearchEdittext.windowToken, 0)
                        viewModel.isLoading.value = true
                        binding.librarySearchEdittext.clearFocus()
                        // isSearchIntent must be true before results arrive, because
                        // showSearchResults navigates only when it is set.
                        viewModel.isSearchIntent.value = true
                        // navigateUp leaves the history screen opened on focus, and requestFocus
                        // on the back icon moves focus away from the field.
                        activity?.findNavController(R.id.search_fragments_host)?.navigateUp()
                        binding.backIcon.requestFocus()
                        // The query is saved with the current filters; if currentFilters has no
                        // value, every filter field is passed as null.
                        val query = RoomSearchQuery.create(
                            0,
                            message = binding.librarySearchEdittext.text.toString(),
                            yearFrom = mainActivityViewModel.currentFilters.value?.yearFrom,
                            yearTo = mainActivityViewModel.currentFilters.value?.yearTo,
                            language = mainActivityViewModel.currentFilters.value?.languages,
                            extension = mainActivityViewModel.currentFilters.value?.extensions,
                            exactMatching = mainActivityViewModel.currentFilters.value?.exactMatching
                        )
                        viewModel.saveSearchQuery(query)
                        // Languages and extensions are passed as strings; with no filters set, the
                        // safe call yields null and toString() produces the text "null".
                        viewModel.searchBooks(
                            binding.librarySearchEdittext.text.toString(),
                            mainActivityViewModel.currentFilters.value?.yearFrom,
                            mainActivityViewModel.currentFilters.value?.yearTo,
                            mainActivityViewModel.currentFilters.value?.languages.toString(),
                            mainActivityViewModel.currentFilters.value?.extensions.toString(),
                            mainActivityViewModel.currentFilters.value?.exactMatching,
                            null,
                            exactMatch = true
                        )
                    }
                }
            }
        binding.librarySearchEdittext.setOnEditorActionListener(LibraryEditorActionListener(1, this))

        binding.librarySearchEdittext.addTextChangedListener(SpanClearingTextWatcher())

        binding.searchLink.setOnClickListener(SearchClickListener(this, 2))

        // Fills the caches only when one of them is empty. If the view model lacks either list, it
        // starts database loads and the observers below add the results. Otherwise it copies the
        // values the view model already holds.
        if (extensionsList.isEmpty() || languagesList.isEmpty()) {
            if (viewModel.languages.value.isNullOrEmpty() || viewModel.extensions.value.isNullOrEmpty()) {
                viewModel.loadDbExtensions()
                viewModel.loadDbLanguages()
            } else {
                extensionsList.addAll(viewModel.extensions.value!!)
                languagesList.addAll(viewModel.languages.value!!.values)
            }
        }

        // Each emission is appended to the cache; nothing is cleared first.
        viewModel.extensions.observe(viewLifecycleOwner) { extensions ->
            extensions?.forEach { extensionsList.add(it) }
        }
        viewModel.languages.observe(viewLifecycleOwner) { languages ->
            languages?.forEach { entry ->
                languagesList.add(entry.value)
            }
        }
        // These empty observers only keep the LiveData observed for the view's lifetime.
        viewModel.isLoading.observe(viewLifecycleOwner) { }
        // Every new book list goes through showSearchResults, which navigates only on the first
        // result while a search is intended.
        viewModel.booksList.observe(viewLifecycleOwner) {
            showSearchResults()
        }

        viewModel.errorString.observe(viewLifecycleOwner) { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
            }
        }

        // A value of 1 shows the filter icon; other values leave it unchanged.
        viewModel.querySuccess.observe(viewLifecycleOwner) {
            if (it == 1) binding.filterIcon.visibility = View.VISIBLE
        }

        viewModel.pagination.observe(viewLifecycleOwner) { }

        mainActivityViewModel.currentFilters.observe(viewLifecycleOwner) { }
        // Selecting a history entry sets isSearchIntent before calling showSearchResults, so the
        // results screen opens at once instead of waiting for booksList. The field gets the
        // entry's text and loses focus, which takes the focus-loss branch of onSearchFocusChanged.
        mainActivityViewModel.searchHistoryQuery.observe(viewLifecycleOwner) { query ->
            viewModel.isSearchIntent.value = true
            showSearchResults()
            viewModel.isLoading.value = true
            viewModel.searchMessage.value = query.message
            binding.librarySearchEdittext.setText(query.message)
            binding.librarySearchEdittext.clearFocus()

            viewModel.searchBooks(
                searchString = query.message,
                yearFrom = mainActivityViewModel.currentFilters.value?.yearFrom,
                yearTo = mainActivityViewModel.currentFilters.value?.yearTo,
                language = mainActivityViewModel.currentFilters.value?.languages.toString(),
                extension = mainActivityViewModel.currentFilters.value?.extensions.toString(),
                sizeFrom = mainActivityViewModel.currentFilters.value?.exactMatching,
                null,
                exactMatch = true
            )
        }
    }

    /**
     * On gaining focus it shows history and sets the screen id to 3. On losing focus it returns to
     * the previous screen only when the text is blank, so a typed query keeps the current screen.
     * Either way the back icon's listener is replaced with one that hides the icon and calls
     * exitSearch.
     */
    private fun onSearchFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            binding.filterIcon.clearFocus()
            binding.filterIcon.visibility = View.GONE
            binding.searchLink.visibility = View.VISIBLE
            // The history load is requested before navigating, so the history screen can show it
            // when it appears.
            viewModel.loadSearchHistory()
            activity?.findNavController(R.id.search_fragments_host)
                ?.navigate(
                    R.id.searchHistoryFragment,
                    null,
                    null
                )
            viewModel.isLoading.value = false
            viewModel.currentPresentFragmentId.value = 3
        } else {
            if (binding.librarySearchEdittext.text.isNullOrBlank()) {
                binding.filterIcon.visibility = View.VISIBLE
                binding.searchLink.visibility = View.GONE
                activity?.findNavController(R.id.search_fragments_host)?.navigateUp()
            }
        }
        binding.backIcon.setOnClickListener {
            binding.backIcon.visibility = View.GONE
            exitSearch()
        }
    }

    /**
     * The dialog opens on the main host only when both caches hold data. Otherwise the click only
     * starts a load or copies the view model's lists, so the user has to click again. Example:
     * with empty caches and loaded view model lists, the first click fills the caches and the
     * second opens the dialog.
     */
    private fun onFilterIconClick() {
        if (extensionsList.isNotEmpty() && languagesList.isNotEmpty()) {
            argumentsFilters = Bundle()
            requireActivity().findNavController(R.id.main_lib_host)
                .navigate(R.id.filtersDialogFragment, argumentsFilters, null)
        } else {
            if (viewModel.languages.value.isNullOrEmpty() || viewModel.extensions.value.isNullOrEmpty()) {
                viewModel.loadExtensions()
                viewModel.loadLanguages()
            } else {
                extensionsList.addAll(viewModel.extensions.value!!)
                languagesList.addAll(viewModel.languages.value!!.values)
            }
        }

    }

    /**
     * Does the same search as the keyboard path, but sets the icon visibility itself instead of
     * moving focus to the back icon.
     */
    private fun onSearchLinkClick() {
        viewModel.searchMessage.value = binding.librarySearchEdittext.text.toString()
        val imm = this.requireContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.librarySearchEdittext.windowToken, 0)
        activity?.findNavController(R.id.search_fragments_host)?.navigateUp()
        viewModel.isLoading.value = true
        binding.librarySearchEdittext.clearFocus()
        viewModel.isSearchIntent.value = true
        binding.backIcon.visibility = View.VISIBLE
        binding.filterIcon.visibility = View.VISIBLE
        binding.searchLink.visibility = View.GONE
        val query = RoomSearchQuery.create(
            0,
            message = binding.librarySearchEdittext.text.toString(),
            yearFrom = mainActivityViewModel.currentFilters.value?.yearFrom,
            yearTo = mainActivityViewModel.currentFilters.value?.yearTo,
            language = mainActivityViewModel.currentFilters.value?.languages,
            extension = mainActivityViewModel.currentFilters.value?.extensions,
            exactMatching = mainActivityViewModel.currentFilters.value?.exactMatching
        )
        viewModel.saveSearchQuery(query)
        viewModel.searchBooks(
            binding.librarySearchEdittext.text.toString(),
            mainActivityViewModel.currentFilters.value?.yearFrom,
            mainActivityViewModel.currentFilters.value?.yearTo,
            mainActivityViewModel.currentFilters.value?.languages.toString(),
            mainActivityViewModel.currentFilters.value?.extensions.toString(),
            mainActivityViewModel.currentFilters.value?.exactMatching,
            null,
            exactMatch = true
        )
    }

    /**
     * The dialog is always dismissed. The search is rerun on results (1) or history (3), and on
     * the initial screen (0) only when an earlier query text exists. A null or other id returns
     * without searching.
     */
    override fun onFiltersApplied(dialog: DialogFragment) {
        dialog.dismiss()

        when (viewModel.currentPresentFragmentId.value) {
            1 -> {}
            3 -> {}
            0 -> {
                if (viewModel.searchMessage.value.isNullOrEmpty()) return
            }
            else -> return
        }
        // isSearchIntent is posted and applied on a later main-thread pass, while isLoading is set
        // immediately.
        viewModel.isSearchIntent.postValue(true)
        viewModel.isLoading.value = true

        val query = RoomSearchQuery.create(
            0,
            message = binding.librarySearchEdittext.text.toString(),
            yearFrom = mainActivityViewModel.currentFilters.value?.yearFrom,
            yearTo = mainActivityViewModel.currentFilters.value?.yearTo,
            language = mainActivityViewModel.currentFilters.value?.languages,
            extension = mainActivityViewModel.currentFilters.value?.extensions,
            exactMatching = mainActivityViewModel.currentFilters.value?.exactMatching
        )
        // The re-search is saved as a new history query, just like a typed search.
        viewModel.saveSearchQuery(query)
        viewModel.searchBooks(
            searchString = binding.librarySearchEdittext.text.toString(),
            yearFrom = mainActivityViewModel.currentFilters.value?.yearFrom,
            yearTo = mainActivityViewModel.currentFilters.value?.yearTo,
            language = mainActivityViewModel.currentFilters.value?.languages.toString(),
            extension = mainActivityViewModel.currentFilters.value?.extensions.toString(),
            sizeFrom = mainActivityViewModel.currentFilters.value?.exactMatching,
            null,
            exactMatch = true
        )
    }

    private fun showSearchResults() {
        // Navigates only when results are not already shown and a search is intended. Example:
        // with id 3 and isSearchIntent true, the first booksList emission opens results and sets
        // id 1, and later emissions do nothing.
        if (viewModel.currentPresentFragmentId.value != 1 && viewModel.isSearchIntent.value == true) {
            activity?.findNavController(R.id.search_fragments_host)
                ?.navigate(R.id.searchResultsFragment, null, null)
            // The id is set right after navigating, so the guard above blocks a second navigation.
            viewModel.currentPresentFragmentId.value = 1
            val imm = this.requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.librarySearchEdittext.windowToken, 0)
            binding.librarySearchEdittext.clearFocus()
            binding.backIcon.visibility = View.VISIBLE
            binding.filterIcon.visibility = View.VISIBLE
            binding.searchLink.visibility = View.GONE
        }
    }
}
