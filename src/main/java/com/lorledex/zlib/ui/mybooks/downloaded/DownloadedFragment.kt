/*
 * Lists downloaded books with swipe-to-refresh and infinite scroll. The list data comes from a
 * MyBooksViewModel scoped to the grandparent fragment, and user and limit data come from a
 * MainViewModel scoped to the activity. A click opens the book's detail screen unless an action
 * mode is active, in which case it toggles that row's selection; a long click starts the mode. The
 * mode's remove item asks for confirmation and then deletes the selected books. Ending the mode,
 * which also happens on pause, clears the adapter's selection.
 */
package com.lorledex.zlib.ui.mybooks.downloaded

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
import app.ui.binding.LimitPanel
import com.lorledex.zlib.R
import com.lorledex.zlib.data.models.Book
import com.lorledex.zlib.ui.library.PickerDialogClickListener
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import com.lorledex.zlib.ui.mybooks.MyBooksComponent
import com.lorledex.zlib.ui.mybooks.MyBooksComponentImpl
import com.lorledex.zlib.ui.mybooks.viewModel.MyBooksViewModel
import injection.BaseComponent

class DownloadedFragment(
    baseComponent: BaseComponent
) : Fragment(), DownloadedBooksAdapter.BookActionListener, ActionMode.Callback {

    lateinit var binding: LimitPanel
    lateinit var viewModel: MyBooksViewModel
    private lateinit var mainViewModel: MainViewModel
    /**
     * Built once per fragment instance from the constructor's base component; it supplies the view
     * model factory and the adapter.
     */
    private val component: MyBooksComponent = MyBooksComponentImpl.builder().apply { setBaseComponent(baseComponent) }.build()
    lateinit var adapter: DownloadedBooksAdapter
    /**
     * Upper bound passed to countSelectedUpTo when counting selected rows; it starts at 0.
     */
    var currentListSize = 0
    /**
     * Non-null only between onCreateActionMode and onDestroyActionMode, and its null state decides
     * whether clicks navigate or select.
     */
    private var actionMode: ActionMode? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_downloaded, container, false)
    }

    override fun onPause() {
        // Finishing the mode runs onDestroyActionMode, so the selection is cleared before the
        // screen is left.
        actionMode?.finish()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireParentFragment is called twice, so this needs two levels of parent fragments and
        // throws otherwise; fragments under the same grandparent share this view model.
        viewModel = ViewModelProvider(
            requireParentFragment().requireParentFragment().viewModelStore,
            component.getViewModelFactory()
        )[MyBooksViewModel::class.java]
        mainViewModel = ViewModelProvider(
            activity?.viewModelStore!!,
            component.getViewModelFactory()
        )[MainViewModel::class.java]
        binding = LimitPanel.bind(view)
        adapter = component.getDownloadedComponent()
        binding.recyclerDownloaded.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DownloadedFragment.adapter
        }
        adapter.setListener(this)
        binding.recyclerDownloaded.setHasFixedSize(true)
        viewModel.downloadedBooksList.observe(viewLifecycleOwner, Observer(DownloadedListObserver(this)))
        mainViewModel.user.observe(viewLifecycleOwner, Observer(UserLimitObserver(this)))
        viewModel.timerLiveData.observe(viewLifecycleOwner, Observer(LimitTimerObserver(this)))
        binding.recyclerDownloaded.addOnScrollListener(InfiniteScrollListener(this))
        binding.refresher.setColorSchemeResources(R.color.main)
        // A pull-to-refresh resets paging and reloads from page one.
        binding.refresher.setOnRefreshListener {
            resetAndReload(this)
        }
        viewModel.isLoading.observe(viewLifecycleOwner, Observer(RefreshObserver(this)))
        binding.recyclerDownloaded.addOnItemTouchListener(TouchInterceptListener())
    }

    override fun onItemClick(book: Book, position: Int) {
        // With no action mode, a click navigates and passes REMOTE as false for this local book.
        if (actionMode == null) {
            val bundle = bundleOf("BOOK_ID" to book.id, "BOOK_HASH" to book.hash, "REMOTE" to false, "TYPED" to true)
            Navigation.findNavController(requireActivity(), R.id.main_lib_host).navigate(R.id.singleItemFragment, bundle)
        } else {
            adapter.toggleSelection(position)
            if (actionMode != null) {
                // When the click deselects the last selected row, the mode is finished; otherwise
                // the title shows the count, for example the selected text followed by 3.
                if (adapter.countSelectedUpTo(currentListSize) == 0) {
                    actionMode!!.finish()
                } else {
                    actionMode!!.title = "${getString(R.string.selected)}${adapter.countSelectedUpTo(currentListSize)}"
                }
            }
        }
    }

    override fun onItemLongClick(book: Book, position: Int) {
        if (actionMode == null) {
            // Starting the mode stores it through onCreateActionMode, and the title below updates
            // only once it has been stored.
            requireActivity().startActionMode(this)
        }
        adapter.toggleSelection(position)
        actionMode?.title = "${getString(R.string.selected)}${adapter.countSelectedUpTo(currentListSize)}"
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.remove -> {
                // The positive button runs deleteSelected; its color is set after show(), once the
                // dialog's buttons exist.
                val dialog = AlertDialog.Builder(context, R.style.AlertDialogThemeActionmodeSmall)
                    .setMessage(R.string.confirmation)
                    .setPositiveButton(R.string.remove, DialogInterface.OnClickListener { _, _ -> deleteSelected(this) })
                    .setNegativeButton(R.string.cancel, PickerDialogClickListener(1)).show()
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                true
            }
            else -> true
        }
    }

    override fun onCreateActionMode(actionMode: ActionMode?, menu: Menu?): Boolean {
        this.actionMode = actionMode
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        actionMode = null
        // Runs whether the mode ends through finish() or the user closing it, so selection state
        // never outlives the mode.
        adapter.clearSelection()
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // The delete menu is inflated here, because onCreateActionMode only stores the mode.
        val inflater: MenuInflater = MenuInflater(activity)
        inflater.inflate(R.menu.menu_delete, menu)
        return true
    }

    companion object {
        const val INITIAL_COUNT = 0

        fun resetAndReload(fragment: DownloadedFragment) {
            // The page counter is reset to 1 so that later infinite-scroll loads count from the
            // first page again.
            fragment.viewModel.pageDownloaded.value = 1
            fragment.viewModel.loadDownloadedBooks(
                direction = fragment.viewModel.orderDownloaded.value.toString(),
                page = 1,
                isSwipe = true
            )
        }

        // Removes every book whose position is selected in the adapter, then leaves selection mode
        @JvmStatic
        fun deleteSelected(fragment: DownloadedFragment) {
            // index advances with each list position to match selectedItems, so selected positions
            // 0 and 2 in a three-book list remove the first and third books; value!! throws if the
            // list was never set.
            var index = INITIAL_COUNT
            fragment.viewModel.downloadedBooksList.value!!.forEach { book ->
                if (fragment.adapter.selectedItems.get(index++)) {
                    // Each selected book is deleted and then passed by id to saveBookAndRefresh.
                    fragment.mainViewModel.deleteDownloadedBook(book.id)
                    fragment.mainViewModel.saveBookAndRefresh(book.id)
                }
            }
            fragment.actionMode?.finish()
        }
    }
}
