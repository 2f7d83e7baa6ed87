/*
 * Dialog for choosing one of eight sort orders for search results. onCreate reads the starting
 * index from the "INDEX" argument, with -1 meaning default. onCreateDialog checks the matching
 * radio button before any listeners are attached. The on…Checked methods set currentIndex and call
 * applySelection, which dismisses the dialog and publishes sortDownloadedBy[currentIndex] to the
 * LibraryViewModel. That ViewModel is shared through the parent fragment's own parent.
 */
package com.lorledex.zlib.ui.library.search

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.auth.registration.DialogClickDispatcher
import com.lorledex.zlib.ui.library.DaggerLibraryComponent
import com.lorledex.zlib.ui.library.LibraryViewModels
import com.lorledex.zlib.ui.library.viewModel.LibraryViewModel
import app.ui.binding.SortDialogBinding
import injection.BaseComponent

class SearchSortDialogFragment(baseComponent: BaseComponent) : DialogFragment() {

    private lateinit var binding: SortDialogBinding
    private lateinit var viewModel: LibraryViewModel
    /**
     * Built once in init from the passed BaseComponent. Its appPreferences serves as the ViewModel
     * factory in onViewCreated.
     */
    private val component: LibraryViewModels
    /**
     * Runs 0..7 in the order of the radio buttons, from most popular to file size ascending, and
     * indexes viewModel.sortDownloadedBy.
     */
    private var currentIndex: Int = 0

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        component = DaggerLibraryComponent.builder()
            .setBaseComponent(baseComponent)
            .build()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity ?: throw IllegalStateException("Activity cannot be null")
        val builder = AlertDialog.Builder(activity, R.style.AlertDialogThemeSorting)

        // Inflate the layout for this fragment
        val inflater = requireActivity().layoutInflater
        // Inflated without a parent because the AlertDialog hosts the view.
        val view: View = inflater.inflate(R.layout.fragment_search_sort_dialog, null)
        binding = SortDialogBinding.bind(view)
        builder.setView(view)
        builder.setNegativeButton(R.string.close_button, DialogClickDispatcher(2, this))

        // Buttons are checked here, before the listeners below are attached, so the initial check
        // cannot trigger applySelection. An index outside 0..7 leaves no button checked.
        when (currentIndex) {
            0 -> binding.radioMostPopular.isChecked = true
            1 -> binding.radioBestMatch.isChecked = true
            2 -> binding.radioRecentlyAdded.isChecked = true
            3 -> binding.radioTitleAz.isChecked = true
            4 -> binding.radioTitleZa.isChecked = true
            5 -> binding.radioYear.isChecked = true
            6 -> binding.radioFileSizeDesc.isChecked = true
            7 -> binding.radioFileSizeAsc.isChecked = true
        }

        binding.radioMostPopular.setOnCheckedChangeListener(SearchSortCheckListener(this, 0))
        binding.radioBestMatch.setOnCheckedChangeListener(SearchSortToggleListener(this, 0))

        binding.radioRecentlyAdded.setOnCheckedChangeListener(SearchSortCheckListener(this, 1))
        binding.radioTitleAz.setOnCheckedChangeListener(SearchSortToggleListener(this, 1))

        binding.radioTitleZa.setOnCheckedChangeListener(SearchSortCheckListener(this, 2))
        binding.radioYear.setOnCheckedChangeListener(SearchSortToggleListener(this, 2))

        binding.radioFileSizeDesc.setOnCheckedChangeListener(SearchSortCheckListener(this, 3))
        binding.radioFileSizeAsc.setOnCheckedChangeListener(SearchSortToggleListener(this, 3))

        val d = builder.create()
        // Must be requested before the dialog is shown.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.window?.let {
            val params = it.attributes
            params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }

        // Width changes are applied by the listener once the dialog is actually shown.
        d.setOnShowListener(DialogWidthOnShowListener(d, 0))
        return d
    }

    /**
     * The DialogFragment lifecycle runs onCreate before onCreateDialog, so currentIndex is set
     * before the buttons are checked.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Arguments must be set, or the !! throws. A missing "INDEX" key yields 0, and -1 falls
        // back to DEFAULT_INDEX.
        currentIndex = args?.getInt("INDEX")!!
        if (currentIndex == -1) {
            currentIndex = DEFAULT_INDEX
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_search_sort_dialog, container, false)
    }

    /**
     * The ViewModel comes from the grandparent fragment's store, so this dialog and that fragment
     * share one instance. applySelection before this point would fail on the lateinit property.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(
            requireParentFragment().requireParentFragment().viewModelStore,
            component.appPreferences
        ).get(LibraryViewModel::class.java)
    }

    /**
     * setValue on isSortDialogCompleted notifies observers at once and must run on the main
     * thread. The postValue updates to isLoading and orderDownloaded are delivered later on the
     * main thread, so observers see completion first.
     */
    fun applySelection() {
        val dialog = this.dialog
        dialog?.dismiss()
        viewModel.isLoading.postValue(true)
        viewModel.isSortDialogCompleted.setValue(true)
        // sortDownloadedBy must hold at least eight entries. For example, index 4 (title Z–A)
        // publishes sortDownloadedBy[4].
        viewModel.orderDownloaded.postValue(viewModel.sortDownloadedBy[currentIndex])
    }

    /**
     * Only the checked = true event acts. Events for a button being unchecked are ignored, so
     * switching buttons applies the new order once.
     */
    fun onMostPopularChecked(checked: Boolean) {
        if (checked) {
            currentIndex = 0
            applySelection()
        }
    }

    fun onBestMatchChecked(checked: Boolean){
        if (checked) {
            currentIndex = 1
            applySelection()
        }
    }

    fun onRecentlyAddedChecked(checked: Boolean){
        if (checked) {
            currentIndex = 2
            applySelection()
        }
    }

    fun onTitleAzChecked(checked: Boolean){
        if (checked) {
            currentIndex = 3
            applySelection()
        }
    }

    fun onTitleZaChecked(checked: Boolean){
        if (checked) {
            currentIndex = 4
            applySelection()
        }
    }

    fun onYearChecked(checked: Boolean){
        if (checked) {
            currentIndex = 5
            applySelection()
        }
    }

    fun onFileSizeDescChecked(checked: Boolean){
        if (checked) {
            currentIndex = 6
            applySelection()
        }
    }

    fun onFileSizeAscChecked(checked: Boolean){
        if (checked) {
            currentIndex = 7
            applySelection()
        }
    }
}
