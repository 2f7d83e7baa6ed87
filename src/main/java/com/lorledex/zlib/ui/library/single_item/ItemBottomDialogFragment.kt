/*
 * Shows a bottom sheet of options for the book held by the shared SingleItemViewModel: send
 * targets (Kindle and e-mail) or download files (the book's own file plus its other formats),
 * chosen by isDownloadDialog. Each row is a List<String> handed to the adapter. Send rows hold
 * title, subtitle and size; download rows hold extension, size string, hash, file size and id.
 * Rows are built once in onViewCreated, then rebuilt whenever the observed user or formats
 * LiveData emits. The current book and formats are also copied into the activity-scoped
 * MainViewModel.
 */
package com.lorledex.zlib.ui.library.single_item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.OptionsListBinding
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.library.DaggerLibraryComponent
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import injection.BaseComponent

class ItemBottomDialogFragment(
    baseComponent: BaseComponent
) : BottomSheetDialogFragment() {
    private lateinit var binding: OptionsListBinding
    /**
     * Built from the base component passed to the constructor, at construction time, so the
     * component exists before onViewCreated reads appPreferences and the adapter from it.
     */
    private val component =
        DaggerLibraryComponent.builder().setBaseComponent(baseComponent).build()
    internal lateinit var viewModel: SingleItemViewModel
    private lateinit var mainViewModel: MainViewModel
    internal lateinit var adapter: BottomDialogListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_item_bottom_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = OptionsListBinding.bindOptionsList(view)
        // Taken from the primary navigation fragment's store, so this sheet shares that fragment's
        // SingleItemViewModel instance. The !! means a primary navigation fragment must be set
        // before this sheet is shown.
        viewModel = ViewModelProvider(
            this.parentFragmentManager.primaryNavigationFragment?.viewModelStore!!,
            component.appPreferences
        )
            .get(SingleItemViewModel::class.java)
        // Scoped to the activity, so the book and formats written below can be read outside this
        // sheet.
        mainViewModel =
            ViewModelProvider(requireActivity().viewModelStore, component.appPreferences)
                .get(MainViewModel::class.java)
        adapter = component.singleItemViewModel
        val layoutManager = LinearLayoutManager(view.context)
        binding.listViewOptions.layoutManager = layoutManager
        binding.listViewOptions.adapter = adapter

        val list = mutableListOf<List<String>>()
        // Only an explicit false selects the send options; a null value falls through to the
        // download branch.
        if (viewModel.isDownloadDialog.value == false) {
            // Send options: Kindle and e-mail
            if (viewModel.singleBook.value?.kindleAvailable == true) {
                // Only isPremium == 1 gives the size-carrying Kindle row; any other value,
                // including a null user, gives the premium-only notice with an empty size.
                if (viewModel.user.value?.isPremium == 1) {
                    list.add(
                        listOf(
                            requireContext().getString(R.string.kindle_title),
                            "",
                            viewModel.singleBook.value!!.filesizeString
                        )
                    )
                } else {
                    list.add(
                        listOf(
                            requireContext().getString(R.string.kindle_title),
                            requireContext().getString(R.string.kindle_is_only_for_premium),
                            ""
                        )
                    )
                }
            }
            // Only an explicit false shows the too-big notice; a null flag or null book still
            // yields the normal e-mail row, with empty strings for a missing e-mail or size.
            if (viewModel.singleBook.value?.isSendToEmailAvailable == false) {
                list.add(
                    listOf(
                        requireContext().getString(R.string.email),
                        requireContext().getString(R.string.file_too_big_for_mail),
                        ""
                    )
                )
            } else {
                list.add(
                    listOf(
                        requireContext().getString(R.string.email),
                        "${viewModel.user.value?.email ?: ""}",
                        viewModel.singleBook.value?.filesizeString ?: ""
                    )
                )
            }
            // Rebuilds the send rows from scratch on each user emission. The clear() is needed so
            // rows are not appended twice. For example, kindleAvailable true, isPremium 0 and
            // e-mail allowed give two rows: Kindle with the premium notice, then e-mail with the
            // address and size.
            viewModel.user.observe(viewLifecycleOwner, Observer {
                list.clear()
                if (viewModel.singleBook.value?.kindleAvailable == true) {
                    if (viewModel.user.value?.isPremium == 1) {
                        list.add(
                            listOf(
                                requireContext().getString(R.string.kindle_title),
                                "",
                                viewModel.singleBook.value!!.filesizeString
                            )
                        )
                    } else {
                        list.add(
                            listOf(
                                requireContext().getString(R.string.kindle_title),
                                requireContext().getString(R.string.kindle_is_only_for_premium),
                                ""
                            )
                        )
                    }
                }
                if (viewModel.singleBook.value?.isSendToEmailAvailable == false) {
                    list.add(
                        listOf(
                            requireContext().getString(R.string.email),
                            requireContext().getString(R.string.file_too_big_for_mail),
                            ""
                        )
                    )
                } else {
                    list.add(
                        listOf(
                            requireContext().getString(R.string.email),
                            "${viewModel.user.value?.email ?: ""}",
                            viewModel.singleBook.value?.filesizeString ?: ""
                        )
                    )
                }
                // Passes a copy, so a later clear() on list does not change the list the adapter
                // already holds.
                adapter.submitList(list.toList())
            })
        } else {
            // Download options: the book's own file followed by the other formats
            if (viewModel.singleBook.value != null) {
                // The book's own file is always the first download row when a book is loaded.
                list.add(
                    listOf(
                        viewModel.singleBook.value!!.extension,
                        viewModel.singleBook.value!!.filesizeString,
                        viewModel.singleBook.value!!.hash.toString(),
                        viewModel.singleBook.value!!.filesize.toString(),
                        viewModel.singleBook.value!!.id.toString()
                    )
                )
            }
            // On each formats emission, the row list is rebuilt as the book's file followed by one
            // row per format. A book with two other formats gives three rows.
            viewModel.formats.observe(viewLifecycleOwner, Observer {
                list.clear()
                if (viewModel.singleBook.value != null) {
                    list.add(
                        listOf(
                            viewModel.singleBook.value!!.extension ?: "",
                            viewModel.singleBook.value!!.filesizeString,
                            viewModel.singleBook.value!!.hash.toString(),
                            viewModel.singleBook.value!!.filesize.toString(),
                            viewModel.singleBook.value!!.id.toString()
                        )
                    )
                }
                it.forEach {
                    list.add(
                        listOf(
                            it.extension ?: "",
                            it.filesizeString,
                            it.hash.toString(),
                            it.filesize.toString(),
                            it.id.toString()
                        )
                    )
                }
                adapter.submitList(list.toList())
            })
        }
        // Shows the rows built so far right away, before any observer fires.
        adapter.submitList(list.toList())
        // Copies the values once at view creation. Later emissions of singleBook or formats do not
        // update MainViewModel from here.
        mainViewModel.currentSingleBook.value = viewModel.singleBook.value
        mainViewModel.formatsList.value = viewModel.formats.value
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
