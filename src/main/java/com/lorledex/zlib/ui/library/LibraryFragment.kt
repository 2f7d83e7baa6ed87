/*
 * Drives the library tab's search flow around a nested NavController whose start destination is
 * the default lists, with search history and search results pushed above it. Input arrives through
 * listener objects that call the companion entry points, which forward to private methods here.
 * Those methods set LiveData on the fragment-scoped LibraryViewModel and the activity-scoped
 * MainViewModel and move the nested controller. Observers registered in onViewCreated react to
 * that data, and onDestinationChanged keeps the back callback, the toolbar arrow and the banner in
 * step with the nested destination. The binding and the nested controller exist only once the view
 * is created.
 */
package com.lorledex.zlib.ui.library

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.LibraryBinding
import com.lorledex.zlib.R
import com.lorledex.zlib.data.db.RoomSearchQuery
import com.lorledex.zlib.ui.library.viewModel.LibraryViewModel
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import injection.BaseComponent

/**
 * The library tab: a search field with a filter icon, the site banner, and the nested
 * library_fragments_host that shows the default lists, the search history (while the field has
 * focus) or the search results. Its LibraryViewModel is shared with the nested screens.
 */
class LibraryFragment(baseComponent: BaseComponent) : Fragment(), FiltersDialogFragment.ApplyFiltersListener {

    companion object {
        // Entry points for the Java listener classes.
        @JvmStatic
        fun closeSearch(fragment: LibraryFragment) = fragment.closeSearch()
        @JvmStatic
        fun showBanner(fragment: LibraryFragment) = fragment.showBanner()
        @JvmStatic
        fun onFilterClick(fragment: LibraryFragment) = fragment.onFilterClick()
        @JvmStatic
        fun submitSearch(fragment: LibraryFragment) = fragment.submitSearch()
        @JvmStatic
        fun onEditorAction(fragment: LibraryFragment, actionId: Int) {
            // Other editor actions are ignored; only the keyboard's search action submits.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) fragment.submitSearch()
        }
        @JvmStatic
        fun onSearchModeChanged(fragment: LibraryFragment, hasFocus: Boolean) = fragment.onSearchModeChanged(hasFocus)
        @JvmStatic
        fun onDestinationChanged(fragment: LibraryFragment, controller: NavController, destination: NavDestination) =
            fragment.onDestinationChanged(destination)
    }

    /**
     * Built when the fragment is constructed; its appPreferences serves as the ViewModelProvider
     * factory for both view models below.
     */
    private val component: LibraryViewModels =
        DaggerLibraryComponent.builder().setBaseComponent(baseComponent).build()

    lateinit var binding: LibraryBinding
    lateinit var viewModel: LibraryViewModel
    lateinit var mainViewModel: MainViewModel
    /**
     * Both start empty in each new fragment instance; onFilterClick treats an empty list as not
     * yet loaded.
     */
    val extensionsList: MutableList<String> = ArrayList()
    val languagesList: MutableList<String> = ArrayList()

    /**
     * Created disabled so back on the default lists goes to the activity; onDestinationChanged
     * turns it on only away from the start destination.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = handleBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, component.appPreferences)[LibraryViewModel::class.java]
        // Keyed to the activity's store, so filters, history and the banner are shared with other
        // screens of the same activity, unlike viewModel, which lives and dies with this fragment.
        mainViewModel = ViewModelProvider(requireActivity().viewModelStore, component.appPreferences)[MainViewModel::class.java]
        // Registering with this fragment as owner ties the callback to its lifecycle, so it stops
        // receiving back presses once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_library, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = LibraryBinding.bind(view)

        binding.librarySearchEdittext.onFocusChangeListener = LibraryFocusChangeListener(this)
        binding.librarySearchEdittext.setOnEditorActionListener(LibraryEditorActionListener(0, this))
        binding.librarySearchEdittext.addTextChangedListener(SpanClearingTextWatcher())
        binding.searchLink.setOnClickListener(LibraryButtonListener(this, 1))
        binding.filterIcon.setOnClickListener(LibraryButtonListener(this, 0))
        binding.topAppBar.setNavigationOnClickListener(LibraryActionListener(this, 0))
        binding.logoImageView.setOnClickListener(LibraryActionListener(this, 1))
        binding.bannerClose.setOnClickListener { closeBanner() }

        // The NavController reports its current destination to a newly added listener, so banner
        // and back state are set up on the first layout too.
        nestedNavController().addOnDestinationChangedListener(LibraryNavigationListener(this))

        // The extension and language lists gate the filters dialog (see onFilterClick).
        if (extensionsList.isEmpty() || languagesList.isEmpty()) {
            viewModel.loadDbExtensions()
            viewModel.loadDbLanguages()
        }
        viewModel.extensions.observe(viewLifecycleOwner, LibraryCallbackAdapter(ResultsListListener(this), 0))
        viewModel.languages.observe(viewLifecycleOwner, LibraryCallbackAdapter(ResultsMapListener(this), 1))
        viewModel.isLoading.observe(viewLifecycleOwner, LibraryCallbackAdapter(LoadingStateListener(this), 2))
        viewModel.pagination.observe(viewLifecycleOwner, LibraryCallbackAdapter(PaginationEmptyListener(this), 3))
        viewModel.errorString.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        mainViewModel.currentFilters.observe(viewLifecycleOwner, LibraryCallbackAdapter(FilterIconUpdater(this), 28))
        mainViewModel.searchHistoryQuery.observe(viewLifecycleOwner, LibraryCallbackAdapter(SearchQueryListener(this), 28))
        mainViewModel.banner.observe(viewLifecycleOwner) { html -> WebViewHtmlListener(this).invoke(html ?: "") }
        // A search replayed from the history (SearchQueryListener) started on the default lists
        // shows its results once the history is closed.
        viewModel.isSearchIntent.observe(viewLifecycleOwner) { intent ->
            val controller = nestedNavController()
            // Only navigates from the default lists: when submitSearch sets the flag it has
            // already moved to the results, so this check keeps the results screen from being
            // pushed a second time.
            if (intent == true && controller.currentDestination?.id == controller.graph.startDestination) {
                controller.navigate(R.id.librarySearchFragment, null, null)
            }
        }
    }

    private fun nestedNavController(): NavController =
        (childFragmentManager.findFragmentById(R.id.library_fragments_host) as NavHostFragment).navController

    private fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.librarySearchEdittext.windowToken, 0)
    }

    /** Back: leaves history or results for the default lists; on the default lists back is not ours. */
    fun handleBackPress() {
        closeSearch()
    }

    private fun closeSearch() {
        hideKeyboard()
        // The field is emptied before focus is dropped, so the focus-loss branch of
        // onSearchModeChanged finds it blank and restores the filter icon.
        binding.librarySearchEdittext.setText("")
        binding.librarySearchEdittext.clearFocus()
        viewModel.isSearchIntent.value = false
        viewModel.isLoading.value = false
        val controller = nestedNavController()
        // Pops down to the default lists but keeps them, as inclusive is false; if they are
        // already current nothing is popped.
        controller.popBackStack(controller.graph.startDestination, false)
    }

    private fun showBanner() {
        WebViewHtmlListener(this).invoke(mainViewModel.banner.value ?: "")
    }

    private fun closeBanner() {
        mainViewModel.closeBanner()
        binding.bannerContainer.animate().alpha(0f).setListener(BannerHideListener(this))
    }

    private fun onFilterClick() {
        // Opens once both lists hold values; before that a tap only (re)loads them.
        if (extensionsList.isNotEmpty() && languagesList.isNotEmpty()) {
            // Uses this fragment's own NavController, not the nested one, so the dialog is a
            // destination of the outer graph rather than the nested library graph.
            NavHostFragment.findNavController(this).navigate(R.id.filtersDialogFragment, Bundle(), null)
        } else {
            // Fetches both again; the lists must hold values before a later tap can open the
            // dialog.
            viewModel.fetchRemoteExtensions()
            viewModel.fetchRemoteLanguages()
        }
    }

    private fun onSearchModeChanged(hasFocus: Boolean) {
        val controller = nestedNavController()
        if (hasFocus) {
            binding.filterIcon.visibility = View.GONE
            binding.searchLink.visibility = View.VISIBLE
            mainViewModel.loadSearchHistory()
            // Skips the push when history is already shown, so repeated focus gains do not stack
            // history screens.
            if (controller.currentDestination?.id != R.id.searchHistoryFragment) {
                controller.navigate(R.id.searchHistoryFragment, null, null)
            }
            viewModel.isLoading.value = false
        } else if (binding.librarySearchEdittext.text.isNullOrBlank()) {
            binding.filterIcon.visibility = View.VISIBLE
            binding.searchLink.visibility = View.GONE
            // Leaves history only when it is on top, so focus lost while results show keeps the
            // results. Focus lost with text still in the field skips this whole branch.
            if (controller.currentDestination?.id == R.id.searchHistoryFragment) controller.navigateUp()
        }
    }

    private fun onDestinationChanged(destination: NavDestination) {
        // On the default lists the back callback is off, the arrow hidden and the banner shown;
        // anywhere else the opposite.
        val onDefault = destination.id == nestedNavController().graph.startDestination
        backCallback.isEnabled = !onDefault
        binding.topAppBar.navigationIcon =
            if (onDefault) null else ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        if (onDefault) showBanner() else binding.bannerContainer.visibility = View.GONE
    }

    /** Runs the search for the field's text with the current filters and order, and records it. */
    private fun submitSearch() {
        val text = binding.librarySearchEdittext.text.toString()
        val filters = mainViewModel.currentFilters.value
        hideKeyboard()
        viewModel.searchMessage.value = text
        viewModel.page.value = 1
        viewModel.isLoading.value = true
        // The history entry takes the filter values as read, nulls included, while the search call
        // below swaps missing languages and extensions for empty strings.
        mainViewModel.saveSearchQueryToHistory(
            RoomSearchQuery.create(0, text, filters?.yearFrom, filters?.yearTo, filters?.languages, filters?.extensions, filters?.exactMatching)
        )
        val controller = nestedNavController()
        // Popping to the default lists before pushing results leaves one results screen above
        // them; for example default, history, results becomes default, results, so back returns
        // straight to the defaults.
        controller.popBackStack(controller.graph.startDestination, false)
        controller.navigate(R.id.librarySearchFragment, null, null)
        viewModel.isSearchIntent.value = true
        binding.librarySearchEdittext.clearFocus()
        binding.topAppBar.requestFocus()
        // Set here because the focus-loss branch of onSearchModeChanged skips icon changes while
        // the field still holds text.
        binding.searchLink.visibility = View.GONE
        binding.filterIcon.visibility = View.VISIBLE
        viewModel.searchBooks(
            text,
            filters?.yearFrom,
            filters?.yearTo,
            filters?.languages ?: "",
            filters?.extensions ?: "",
            filters?.exactMatching,
            null,
            true,
            viewModel.orderDownloaded.value
        )
    }

    override fun onFiltersApplied(dialog: DialogFragment) {
        dialog.dismiss()
        mainViewModel.saveCurrentFilters()
        // A search on screen is run again with the new filters.
        if (viewModel.isSearchIntent.value == true) {
            // The text is put back from searchMessage because submitSearch reads the field, which
            // may have been edited or cleared since the last search.
            binding.librarySearchEdittext.setText(viewModel.searchMessage.value ?: "")
            submitSearch()
        }
    }
}
