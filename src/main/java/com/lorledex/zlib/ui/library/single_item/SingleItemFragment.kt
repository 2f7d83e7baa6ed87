/*
 * Shows one book's details and wires its actions. onViewCreated gets a fragment-scoped
 * SingleItemViewModel and the activity-scoped MainViewModel, sets up the About/Description pager
 * and the similar-books row, and on the first creation only starts the book, recommendations,
 * formats and profile loads; observers then fill the screen as data arrives. The click listeners
 * call the companion entry points, whose actions work on bookSingle, the book set through
 * setBookSingle, and return early while it is unset. Reading and opening the full list go through
 * the host activity, which must implement ExpandSingleRecommendedLinkListener.
 */
package com.lorledex.zlib.ui.library.single_item

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.BookDetailsBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.lorledex.zlib.R
import com.lorledex.zlib.data.models.Book
import com.lorledex.zlib.ui.library.DaggerLibraryComponent
import com.lorledex.zlib.ui.library.LibraryCallbackAdapter
import com.lorledex.zlib.ui.library.init.BookListAdapter
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import com.lorledex.zlib.util.GradientPalette
import com.lorledex.zlib.util.ImageLoader
import com.lorledex.zlib.util.RedirectUrlBuilder
import injection.BaseComponent

/**
 * Book details: cover, title, author, year, language, file info, the About / Description pager,
 * similar books and the download, send, save and read-online actions. Arguments: BOOK_ID,
 * BOOK_HASH, REMOTE (load from the server), TYPED (saved/downloaded list), TITLE, AUTHOR.
 */
class SingleItemFragment(
    baseComponent: BaseComponent,
    internal val imageLoader: ImageLoader,
    internal val gradientSelector: GradientPalette,
    internal val siteUrlBuilder: RedirectUrlBuilder
) : Fragment() {

    private val component =
        DaggerLibraryComponent.builder().setBaseComponent(baseComponent).build()

    // Set by SingleItemFragmentFactory after construction; builds the pager's pages.
    lateinit var fragmentFactory: FragmentFactory

    lateinit var binding: BookDetailsBinding
    internal lateinit var viewModel: SingleItemViewModel
    private lateinit var mainViewModel: MainViewModel
    internal lateinit var adapterSingleRecommended: BookListAdapter
    private lateinit var listener: ExpandSingleRecommendedLinkListener
    /**
     * Null until setBookSingle is called; each click handler below returns early while it is null.
     */
    private var bookSingle: Book? = null

    interface ExpandSingleRecommendedLinkListener {
        fun openReadOnline(url: String)

        fun openWebViewReader(index: Int, fragment: Fragment, hash: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checked on attach, so a host activity without the interface fails here with a clear
        // message rather than later when listener is first used.
        listener = try {
            activity as ExpandSingleRecommendedLinkListener
        } catch (ex: ClassCastException) {
            throw ClassCastException("${context} must implement ExpandSingleRecommendedLinkListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_single_item, container, false)
    }

    override fun onDestroyView() {
        // Clears the RecyclerView's adapter before the view goes, so the old view no longer
        // references adapterSingleRecommended, which the fragment keeps.
        binding.recyclerRecommendations.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = BookDetailsBinding.bindBookDetails(view)
        // Scoped to this fragment, so SingleItemAboutFragment reaches the same instance through
        // its parentFragment.
        viewModel = ViewModelProvider(this, component.appPreferences)[SingleItemViewModel::class.java]
        mainViewModel = ViewModelProvider(
            requireActivity().viewModelStore,
            component.appPreferences
        )[MainViewModel::class.java]

        binding.topAppBar.setupWithNavController(findNavController())

        // Missing arguments or a missing BOOK_ID give NO_ID; a missing hash becomes the text
        // "null".
        val id = arguments?.getInt("BOOK_ID", NO_ID) ?: NO_ID
        val hash = arguments?.getString("BOOK_HASH").toString()

        // Title and author passed by the caller show at once, before the book itself arrives.
        arguments?.getString("TITLE")?.let { binding.titleText.text = it }
        arguments?.getString("AUTHOR")?.let { binding.authorTitle.text = it }

        // The pager follows the view's lifecycle, not the fragment's, so it is rebuilt with each
        // new view.
        binding.viewpager.adapter =
            SingleItemPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, fragmentFactory)
        binding.viewpager.registerOnPageChangeCallback(PagerPageListener())
        // Position 0 is About, any other position Description.
        TabLayoutMediator(binding.tabs, binding.viewpager) { tab, position ->
            tab.text = getString(
                if (position == 0) R.string.single_item_about else R.string.single_item_description
            )
        }.attach()

        // A new adapter for each view; the field is replaced each time onViewCreated runs.
        adapterSingleRecommended = BookListAdapter(imageLoader, gradientSelector)
        binding.recyclerRecommendations.layoutManager =
            LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerRecommendations.adapter = adapterSingleRecommended

        binding.downloadButton.setOnClickListener(SingleItemActionClickListener(this, 0))
        binding.logoImageView.setOnClickListener(SingleItemActionClickListener(this, 1))
        binding.sendToButton.setOnClickListener(SingleItemActionClickListener(this, 2))
        binding.readOnlineWebViewButton.setOnClickListener(SingleItemActionClickListener(this, 3))
        binding.showAllLinkRecommendations.setOnClickListener(SingleItemSecondaryClickListener(this, 0))
        binding.logoImageViewActive.setOnClickListener(SingleItemSecondaryClickListener(this, 1))

        viewModel.isLoading.observe(viewLifecycleOwner, FunctionForwarder(LoadingIndicatorObserver(this), 0))
        viewModel.singleBook.observe(viewLifecycleOwner, LibraryCallbackAdapter(BookDetailsUpdater(this), 18))
        viewModel.recommendedBooksList.observe(
            viewLifecycleOwner, LibraryCallbackAdapter(RecommendedBooksUpdater(this), 18)
        )

        // The view model outlives a configuration change, so the book is loaded only once.
        if (viewModel.singleBook.value == null) {
            viewModel.isLoading.value = true
            when {
                // TYPED is checked first, so when both flags are set the typed loader is used;
                // with neither, loadSingleBook runs.
                arguments?.getBoolean("TYPED") == true -> viewModel.loadTypedBook(id, hash)
                arguments?.getBoolean("REMOTE") == true -> viewModel.loadRemoteBook(id, hash)
                else -> viewModel.loadSingleBook(id, hash)
            }
            // Recommendations load for the same id and hash whichever source the book comes from.
            viewModel.loadRecommendations(id, hash)
            // Formats and profile are ready before the download / send sheet opens, which builds
            // its rows from them.
            viewModel.loadFormats(id, hash)
            viewModel.loadProfile()
        }
    }

    /**
     * The only place bookSingle is assigned; until a caller does so the action buttons stay inert.
     */
    fun setBookSingle(book: Book) {
        bookSingle = book
    }

    internal fun View.visible() {
        visibility = View.VISIBLE
    }

    internal fun View.hide() {
        visibility = View.GONE
    }

    /**
     * Maps a condition to VISIBLE or GONE, never INVISIBLE, so hidden views take no space.
     */
    internal fun View.showIf(condition: Boolean) {
        if (condition) visible() else hide()
    }

    // Opens the bottom sheet with the book's formats (download) or its send targets.
    private fun openItemDialog(download: Boolean) {
        if (bookSingle == null) return
        // The flag is set before the navigation call, so it is in place by the time the sheet is
        // created.
        viewModel.isDownloadDialog.value = download
        findNavController().navigate(R.id.itemBottomDialogFragment)
    }

    companion object {
        /**
         * Fallback id when BOOK_ID is absent.
         */
        const val NO_ID = -1

        @JvmStatic
        fun getSiteUrlBuilder(fragment: SingleItemFragment) = fragment.siteUrlBuilder

        /** Download button: the formats sheet. */
        @JvmStatic
        fun onFirstActionClick(fragment: SingleItemFragment) {
            fragment.openItemDialog(true)
        }

        /** Save marker: saves the book and shows it as saved. */
        @JvmStatic
        fun onSecondActionClick(fragment: SingleItemFragment, view: View) {
            val book = fragment.bookSingle ?: return
            with(fragment) {
                // view is the tapped save marker; it is swapped for the active marker before the
                // save request is made.
                view.hide()
                binding.logoImageViewActive.visible()
            }
            fragment.mainViewModel.saveBook(book.id)
            // Raised after the save or delete request on the activity-scoped view model, where
            // other screens of the activity can observe it.
            fragment.mainViewModel.isMyBooksUpdateAction.value = true
        }

        /** Send button: the e-mail / Kindle sheet. */
        @JvmStatic
        fun onThirdActionClick(fragment: SingleItemFragment) {
            fragment.openItemDialog(false)
        }

        /** Read online: the reader tab with the book's reading URL. */
        @JvmStatic
        fun onFourthActionClick(fragment: SingleItemFragment) {
            // A book without a readOnlineUrl does nothing here.
            val url = fragment.bookSingle?.readOnlineUrl ?: return
            fragment.listener.openReadOnline(url)
        }

        /** "Show all" of the similar books: the full list. */
        @JvmStatic
        fun onFirstSecondaryClick(fragment: SingleItemFragment) {
            val book = fragment.bookSingle ?: return
            // Passes the book's id as the index argument; the hash goes through toString, so a
            // null hash would arrive as "null".
            fragment.listener.openWebViewReader(book.id, fragment, book.hash.toString())
        }

        /** Saved marker: unsaves the book and shows it as not saved. */
        @JvmStatic
        fun onSecondSecondaryClick(fragment: SingleItemFragment, view: View) {
            val book = fragment.bookSingle ?: return
            with(fragment) {
                // Mirrors onSecondActionClick: the tapped marker hides and the plain save marker
                // returns.
                view.hide()
                binding.logoImageView.visible()
            }
            fragment.mainViewModel.deleteSavedBook(book.id)
            fragment.mainViewModel.isMyBooksUpdateAction.value = true
        }
    }
}
