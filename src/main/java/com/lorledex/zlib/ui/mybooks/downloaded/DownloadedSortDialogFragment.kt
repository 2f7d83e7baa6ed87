/*
 * Shows seven sort orders for downloaded books as radio buttons and sends the chosen order to the
 * shared MyBooksViewModel. onCreate reads the starting index from the INDEX argument,
 * onCreateDialog builds the view and checks the matching button before attaching listeners, and
 * onViewCreated fetches the view model. Each listener calls a companion select function, which
 * stores that button's index and calls applySelection only when its button becomes checked.
 * applySelection closes the dialog and posts the order found at that index in sortDownloadedBy, so
 * button indexes 0 to 6 are used directly as positions in that list.
 */
package com.lorledex.zlib.ui.mybooks.downloaded

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lorledex.zlib.R
import app.ui.binding.SortDialog
import injection.BaseComponent
import com.lorledex.zlib.ui.library.search.DialogWidthOnShowListener
import com.lorledex.zlib.ui.mybooks.MyBooksComponent
import com.lorledex.zlib.ui.mybooks.MyBooksComponentImpl
import com.lorledex.zlib.ui.mybooks.viewModel.MyBooksViewModel

class DownloadedSortDialogFragment(baseComponent: BaseComponent) : DialogFragment() {

    private lateinit var viewModel: MyBooksViewModel

    private val component: MyBooksComponent
    /**
     * Index of the checked button, 0 to 6 in the order of the when below; it starts at the default
     * and is replaced in onCreate.
     */
    private var currentIndex = DEFAULT_INDEX
    private lateinit var binding: SortDialog

    init {
        component = MyBooksComponentImpl.builder()
            .setBaseComponent(baseComponent)
            .build()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Building the dialog needs the host activity, so a fragment without one fails here with
        // an IllegalStateException.
        val activity = activity ?: throw IllegalStateException("Activity cannot be null")
        val builder = AlertDialog.Builder(activity, R.style.AlertDialogThemeSorting)
        val inflater = requireActivity().layoutInflater
        val rootView = inflater.inflate(R.layout.fragment_downloaded_sort_dialog, /* root = */ null)
        binding = SortDialog.bind(rootView)
        builder.setView(rootView)
        builder.setNegativeButton(
            R.string.close_button,
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    dismiss()
                }
            },
        )
        // The initial button is checked before any listener is attached, so restoring the current
        // choice does not trigger applySelection. An index outside 0 to 6 leaves every button
        // unchecked.
        when (currentIndex) {
            0 -> binding.radioDateSavedDesc.isChecked = true
            1 -> binding.radioDateSavedAsc.isChecked = true
            2 -> binding.radioTitleAz.isChecked = true
            3 -> binding.radioTitleZa.isChecked = true
            4 -> binding.radioYear.isChecked = true
            5 -> binding.radioFileSizeDesc.isChecked = true
            6 -> binding.radioFileSizeAsc.isChecked = true
        }
        // When a button is unchecked its listener gets false, which each select function ignores,
        // so only the newly checked button applies a sort.
        binding.radioDateSavedDesc.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                selectDateSavedDesc(this@DownloadedSortDialogFragment, isChecked)
            }
        })

        binding.radioDateSavedAsc.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                selectDateSavedAsc(this@DownloadedSortDialogFragment, isChecked)
            }
        })

        binding.radioTitleAz.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                selectTitleAz(this@DownloadedSortDialogFragment, isChecked)
            }
        })

        binding.radioTitleZa.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                selectTitleZa(this@DownloadedSortDialogFragment, isChecked)
            }
        })

        binding.radioYear.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                selectYear(this@DownloadedSortDialogFragment, isChecked)
            }
        })

        binding.radioFileSizeDesc.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                selectFileSizeDesc(this@DownloadedSortDialogFragment, isChecked)
            }
        })

        binding.radioFileSizeAsc.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                selectFileSizeAsc(this@DownloadedSortDialogFragment, isChecked)
            }
        })

        // The dialog drops its title bar and asks for a window sized to its content;
        // DialogWidthOnShowListener then runs once the dialog is shown.
        return builder.create().apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.apply {
                attributes = attributes?.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            setOnShowListener(
                DialogWidthOnShowListener(this, 2),
            )
        }
    }

    /**
     * onCreate runs before onCreateDialog, so currentIndex holds the requested index by the time
     * the matching button is checked.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments make the non-null assertion throw, while a bundle without INDEX yields
        // 0. An INDEX of -1 falls back to the default, so -1 checks radioDateSavedDesc and 3
        // checks radioTitleZa.
        currentIndex = arguments?.getInt("INDEX")!!
        if (currentIndex == -1) {
            currentIndex = DEFAULT_INDEX
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_downloaded_sort_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog is a destination of the navigation host, beside MyBooksFragment (the host's
        // primary fragment); the choice reaches the list through that fragment's store.
        val provider = parentFragmentManager.primaryNavigationFragment?.viewModelStore!!
        // applySelection reads this viewModel, so a selection is only handled after onViewCreated
        // has run.
        viewModel = ViewModelProvider(provider, component.getViewModelFactory())[MyBooksViewModel::class.java]
    }

    /**
     * Called after a select function has set currentIndex; for example, index 4 posts
     * sortDownloadedBy[4] as the new downloaded order.
     */
    fun applySelection() {
        dialog?.dismiss()
        // isLoading and orderDownloaded are posted and reach their observers later on the main
        // thread, while isSortDialogCompleted is set at once, so its observers see completion
        // before the new order arrives.
        viewModel.isLoading.postValue(true)
        viewModel.isSortDialogCompleted.value = true
        viewModel.orderDownloaded.postValue(viewModel.sortDownloadedBy[currentIndex])
    }

    companion object {

        /**
         * Index 0 is radioDateSavedDesc in the mapping above.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Each select function sets one fixed index, from 0 for radioDateSavedDesc through 6 for
         * radioFileSizeAsc, and applies it only when selected is true.
         */
        @JvmStatic
        fun selectDateSavedDesc(fragment: DownloadedSortDialogFragment, selected: Boolean) {
            if (selected) {
                fragment.currentIndex = 0
                fragment.applySelection()
            }
        }

        @JvmStatic
        fun selectDateSavedAsc(fragment: DownloadedSortDialogFragment, selected: Boolean) {
            if (selected) {
                fragment.currentIndex = 1
                fragment.applySelection()
            }
        }

        @JvmStatic
        fun selectTitleAz(fragment: DownloadedSortDialogFragment, selected: Boolean) {
            if (selected) {
                fragment.currentIndex = 2
                fragment.applySelection()
            }
        }

        @JvmStatic
        fun selectTitleZa(fragment: DownloadedSortDialogFragment, selected: Boolean) {
            if (selected) {
                fragment.currentIndex = 3
                fragment.applySelection()
            }
        }

        @JvmStatic
        fun selectYear(fragment: DownloadedSortDialogFragment, selected: Boolean) {
            if (selected) {
                fragment.currentIndex = 4
                fragment.applySelection()
            }
        }

        @JvmStatic
        fun selectFileSizeDesc(fragment: DownloadedSortDialogFragment, selected: Boolean) {
            if (selected) {
                fragment.currentIndex = 5
                fragment.applySelection()
            }
        }

        @JvmStatic
        fun selectFileSizeAsc(fragment: DownloadedSortDialogFragment, selected: Boolean) {
            if (selected) {
                fragment.currentIndex = 6
                fragment.applySelection()
            }
        }
    }
}
