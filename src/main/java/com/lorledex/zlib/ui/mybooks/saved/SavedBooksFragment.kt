/*
 * Lists saved books from MyBooksViewModel in a RecyclerView, with pull-to-refresh, further pages
 * requested from a scroll listener and a contextual action mode for removing several books at
 * once. The list ViewModel comes from the grandparent fragment's store, and MainViewModel, which
 * makes the remote calls and deletions, comes from the activity's store. The actionMode field
 * decides what a click does: null opens the book, otherwise the click toggles its selection. A
 * long click starts the mode, the remove item confirms and deletes, and ending the mode nulls the
 * field and clears the adapter's selection.
 */
package com.lorledex.zlib.ui.mybooks.saved

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorledex.zlib.R
import com.lorledex.zlib.data.models.Book
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import com.lorledex.zlib.ui.mybooks.MyBooksComponent
import com.lorledex.zlib.ui.mybooks.MyBooksComponentImpl
import com.lorledex.zlib.ui.mybooks.viewModel.MyBooksViewModel
import app.ui.binding.SavedList
import injection.BaseComponent

class SavedBooksFragment(baseComponent: BaseComponent) : Fragment(), SavedBooksAdapter.SavedBookListener, ActionMode.Callback {
    companion object{
        const val DEFAULT_STATE = 0

        // Removes the selected books on the server and in the database, then leaves selection mode
        @JvmStatic
        fun removeSelectedBooks(fragment: SavedBooksFragment) = with(fragment) {
            // Indexes in the current list line up with adapter.selectedItems, so a true at index 2
            // deletes the third book, and each selected book gets both MainViewModel calls; the !!
            // throws if the list was never set.
            viewModel.savedBooksList.value!!.forEachIndexed { index, bookData ->
                if (adapter.selectedItems[index]) {
                    mainViewModel.deleteSavedBook(
                        id = bookData.id
                    )
                    mainViewModel.deleteSavedBookAndRefresh(bookData.id)
                }
            }
            // Finishing the mode runs onDestroyActionMode, which nulls actionMode and clears the
            // selection.
            actionMode?.finish()
        }
    }

    private val component: MyBooksComponent =
        MyBooksComponentImpl.builder()
            .setBaseComponent(baseComponent)
            .build()

    lateinit var binding: SavedList
    lateinit var adapter: SavedBooksAdapter
    lateinit var viewModel: MyBooksViewModel
    private lateinit var mainViewModel: MainViewModel

    /**
     * Non-null only between onCreateActionMode and onDestroyActionMode, that is while selection
     * mode is shown.
     */
    private var actionMode: ActionMode? = null

    /**
     * Size of the last submitted list, 0 for null; selection counts only look at this many
     * positions.
     */
    var currentListSize : Int = 0

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
                R.layout.fragment_saved_books,
                container,
                false
        )
    }

    override fun onDestroyView() {
        // Ends selection mode before the view goes away, since the mode lives on the activity and
        // its callbacks use the adapter.
        actionMode?.finish()
        super.onDestroyView()
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
    ) {
        // Same store as EmptySavedFragment uses, so both see one MyBooksViewModel.
        viewModel = ViewModelProvider(
                requireParentFragment().requireParentFragment().viewModelStore,
                component.getViewModelFactory()
        ).get(MyBooksViewModel::class.java)

        mainViewModel = ViewModelProvider(
                activity?.viewModelStore!!,
                component.getViewModelFactory()
        ).get(MainViewModel::class.java)
        binding = SavedList.bind(view)
        adapter = component.getSavedComponent()
        val linearLayoutManager = LinearLayoutManager(view.context)
        binding.recyclerSaved.apply {
            layoutManager = linearLayoutManager
            // The label is needed because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@SavedBooksFragment.adapter
        }
        adapter.setListener(this)

        binding.recyclerSaved.setHasFixedSize(true)

        viewModel.savedBooksList.observe(viewLifecycleOwner, Observer(::submitList))
        // Requests the next page near the end of the list
        binding.recyclerSaved.addOnScrollListener(SavedBooksScrollListener(this))

        binding.refresher.setColorSchemeResources(R.color.main)
        binding.refresher.setOnRefreshListener {
            viewModel.pageSaved.value = DEFAULT_STATE + 1
            viewModel.loadSavedBooks(viewModel.order.value.toString(), DEFAULT_STATE + 1,  true)
        }
        viewModel.isLoading.observe(viewLifecycleOwner, Observer(SavedBooksRefreshObserver(this)))
    }


    private fun submitList(bookList: List<Book>?) {
        // A list of 12 books sets 12; null sets 0 and the adapter receives null.
        currentListSize = bookList?.size ?: 0
        adapter.submitList(bookList)
    }

    override fun onBookFavoriteToggled(book: Book) {
        mainViewModel.deleteSavedBookOnRemote(book.id)
    }

    override fun onBookRemoved(book: Book) {
        mainViewModel.saveBookOnRemote(book.id)
    }

    override fun onBookClicked(book: Book, position: Int) {
        if(actionMode == null){
            val idArgs = bundleOf(
                "BOOK_ID" to book.id, "BOOK_HASH" to book.hash, "REMOTE" to false, "TYPED" to true
            )
            // Navigates through the activity's main_lib_host controller, not this nested
            // fragment's own one.
            Navigation.findNavController(requireActivity(), R.id.main_lib_host)
                .navigate(R.id.singleItemFragment, idArgs)
        }else{
            // Example: with two books selected, a tap leaves one and the title ends in 1; a second
            // tap leaves none and finishes the mode.
            adapter.toggleSelection(position)
            actionMode?.let { actionMode1 ->
                if (adapter.selectedCountUpTo(currentListSize) == 0) {
                    actionMode1.finish()
                } else {
                    actionMode1.title =
                        requireContext().getString(R.string.selected) + adapter.selectedCountUpTo(currentListSize)
                }
            }
        }
    }

    override fun onBookLongClicked(book: Book, position: Int) {
        if(actionMode == null){
            // startActionMode runs onCreateActionMode before returning, and that stores the mode,
            // so the title set below already applies on the first long click.
            requireActivity().startActionMode(this)
        }
        adapter.toggleSelection(position)
        actionMode?.title =
            requireContext().getString(R.string.selected) + adapter.selectedCountUpTo(currentListSize)
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        // Only the remove item is acted on, but every item is reported as handled.
        if (item?.itemId == R.id.remove){
            val alertDialog =
                AlertDialog.Builder(context, R.style.AlertDialogThemeActionmodeSmall)
                    .setMessage(R.string.confirmation)
                    .setPositiveButton(R.string.remove) { _, _ ->
                        removeSelectedBooks(this)
                    }.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }.show()

            // The button exists only once show() has built the dialog, so the color is set
            // afterwards.
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
        }
        return true
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        actionMode = mode
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        // Runs however the mode ends: after a remove, on an empty selection, when the user closes
        // it or when the view is destroyed.
        actionMode = null
        adapter.clearSelection()
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        MenuInflater(activity).inflate(R.menu.menu_delete, menu)
        return true
    }
}
