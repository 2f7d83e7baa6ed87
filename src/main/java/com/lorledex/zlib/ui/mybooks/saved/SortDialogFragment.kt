/*
 * Dialog that offers seven saved-book sort orders and publishes the choice to the shared
 * MyBooksViewModel. The starting index comes from the INDEX argument and pre-checks its radio
 * button; listeners are attached afterwards, so the pre-check does not start a sort. Each checked
 * button sets currentIndex and calls applySort, which dismisses the dialog and posts the matching
 * sortSavedBy entry as the new order. The view model is fetched in onViewCreated, so applySort
 * needs that to have run.
 */
package com.lorledex.zlib.ui.mybooks.saved

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SortDialogBinding2
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.library.search.DialogWidthOnShowListener
import com.lorledex.zlib.ui.mybooks.MyBooksComponent
import com.lorledex.zlib.ui.mybooks.MyBooksComponentImpl
import com.lorledex.zlib.ui.mybooks.downloaded.SortDialogDismissListener
import com.lorledex.zlib.ui.mybooks.viewModel.MyBooksViewModel
import injection.BaseComponent

class SortDialogFragment(baseComponent: BaseComponent): DialogFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Built from the BaseComponent passed in; it supplies the view model factory.
     */
    private val component: MyBooksComponent = MyBooksComponentImpl
        .builder()
        .setBaseComponent(baseComponent)
        .build()

    private lateinit var viewModel: MyBooksViewModel
    private lateinit var binding: SortDialogBinding2
    private var currentIndex: Int = DEFAULT_INDEX


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires an arguments bundle, since the !! throws without one; a missing INDEX key reads
        // as 0.
        currentIndex = arguments?.getInt("INDEX")!!
        // RecyclerView.NO_POSITION (-1) falls back to index 0, date saved descending.
        if (currentIndex == RecyclerView.NO_POSITION) currentIndex = DEFAULT_INDEX
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val hostActivity: Activity = activity ?: throw IllegalStateException("Activity cannot be null")
        val builder = AlertDialog.Builder(hostActivity, R.style.AlertDialogThemeSorting)
        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.fragment_sort_dialog, null /* root */)

        // bind views from inflated view
        binding = SortDialogBinding2.bind(view)

        builder.setView(view)
            .setNegativeButton(R.string.cancel, SortDialogDismissListener(this, 1))

        // An index outside 0 to 6 leaves every button unchecked.
        when (currentIndex) {
            0 -> binding.radioDateSavedDesc.isChecked = true
            1 -> binding.radioDateSavedAsc.isChecked = true
            2 -> binding.radioTitleAz.isChecked = true
            3 -> binding.radioTitleZa.isChecked = true
            4 -> binding.radioYear.isChecked = true
            5 -> binding.radioFileSizeDesc.isChecked = true
            6 -> binding.radioFileSizeAsc.isChecked = true
        }
        // Listeners are attached after the initial check above, so setting it does not fire them.
        binding.radioDateSavedDesc
            .setOnCheckedChangeListener(SortOptionCheckListener(this, 3))
        binding.radioDateSavedAsc
            .setOnCheckedChangeListener(SortToggleCheckListener(this, 0))
        binding.radioTitleAz
            .setOnCheckedChangeListener(SortOptionCheckListener(this, 1))
        binding.radioTitleZa
            .setOnCheckedChangeListener(SortToggleCheckListener(this, 1))
        binding.radioYear
            .setOnCheckedChangeListener(SortOptionCheckListener(this, 2))
        binding.radioFileSizeDesc
            .setOnCheckedChangeListener(SortToggleCheckListener(this, 2))
        binding.radioFileSizeAsc
            .setOnCheckedChangeListener(SortOptionCheckListener(this, 0))

        // Removes the title bar and lets the window wrap its content in both directions.
        return builder.create().apply {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.window?.apply {
                attributes = this.attributes?.apply {
                    width = WindowManager.LayoutParams.WRAP_CONTENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
            }
            this.setOnShowListener(DialogWidthOnShowListener(this, 3))
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflates the same layout as onCreateDialog; returning a view is what makes onViewCreated
        // run and set the view model.
        return inflater.inflate(R.layout.fragment_sort_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog is a destination of the navigation host, beside MyBooksFragment (the host's
        // primary fragment); the order posted here reaches the lists through that fragment's store.
        val parent = parentFragmentManager.primaryNavigationFragment!!
        // Scoped to that fragment's store, so the dialog gets the instance that fragment already
        // holds, or one made by the component's factory.
        viewModel = ViewModelProvider(parent.viewModelStore, component.getViewModelFactory()).get(
            MyBooksViewModel::class.java)
    }

    /**
     * Calls with false do nothing, so only the newly checked option triggers a sort; the other
     * select methods follow the same rule.
     */
    fun selectDateSavedDesc(isChecked: Boolean) {
        if (isChecked) {
            currentIndex = 0
            applySort()
        }
    }

    fun selectDateSavedAsc(isChecked: Boolean) {
        if (isChecked) {
            currentIndex = 1
            applySort()
        }
    }

    fun selectTitleAz(isChecked: Boolean) {
        if (isChecked) {
            currentIndex = 2
            applySort()
        }
    }

    fun selectTitleZa(isChecked: Boolean) {
        if (isChecked) {
            currentIndex = 3
            applySort()
        }
    }

    fun selectYear(isChecked: Boolean) {
        if (isChecked) {
            currentIndex = 4
            applySort()
        }
    }

    fun selectFileSizeDesc(isChecked: Boolean) {
        if (isChecked) {
            currentIndex = 5
            applySort()
        }
    }

    fun selectFileSizeAsc(isChecked: Boolean) {
        if (isChecked) {
            currentIndex = 6
            applySort()
        }
    }

    /**
     * Dismisses first, then posts loading, sets isSortDialogCompleted directly and posts
     * sortSavedBy[currentIndex]. Title Z-A gives index 3 and posts sortSavedBy[3]. Because the
     * flag is set directly while the other two are posted, observers see completion before the
     * loading and order values arrive. sortSavedBy needs an entry for each index from 0 to 6.
     */
    fun applySort() {
        dialog?.dismiss()
        viewModel.isLoading.postValue(true)
        viewModel.isSortDialogCompleted.value = true
        viewModel.order.postValue(viewModel.sortSavedBy[currentIndex])
    }
}
