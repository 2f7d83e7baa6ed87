/*
 * Hosts the downloaded-books area and swaps the child of downloaded_container_host between the
 * empty screen and the book list. It takes MyBooksViewModel from the parent fragment's store, so
 * the list, the pagination and the empty-screen flag are shared with the fragments around it. When
 * the view is created it checks any pagination already known, then registers
 * DownloadedBooksObserver and PaginationEmptyObserver. Both observers read viewModel through its
 * public getter, so viewModel must be assigned before they are attached.
 */
package com.lorledex.zlib.ui.mybooks.downloaded

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lorledex.zlib.R
import app.ui.binding.DownloadedScreen
import injection.BaseComponent
import com.lorledex.zlib.ui.main.viewModel.FunctionObserver
import com.lorledex.zlib.ui.main.viewModel.MainFunctionWrapper
import com.lorledex.zlib.ui.mybooks.MyBooksComponent
import com.lorledex.zlib.ui.mybooks.MyBooksComponentImpl
import com.lorledex.zlib.ui.mybooks.viewModel.MyBooksViewModel

class DownloadedBooksContainerFragment(baseComponent: BaseComponent) : Fragment() {
    lateinit var viewModel: MyBooksViewModel
        private set
    private val component: MyBooksComponent

    private lateinit var binding: DownloadedScreen

    /**
     * A component is built for each fragment instance and supplies the factory for the view model.
     */
    init {
        component = MyBooksComponentImpl.builder()
            .setBaseComponent(baseComponent)
            .build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_downloaded_books_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DownloadedScreen.bind(view)
        val provider = requireParentFragment()
        viewModel = ViewModelProvider(provider.viewModelStore, component.getViewModelFactory())[MyBooksViewModel::class.java]
        // A pagination already held from an earlier load with zero items shows the empty screen at
        // once.
        if (viewModel.paginationDownloaded.value != null) {
            val pagination = viewModel.paginationDownloaded.value!!
            if (pagination.totalItems == 0) {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.downloaded_container_host,
                        EmptyDownloadedFragment::class.java,
                        Bundle(),
                    )
                    .commit()
            }
        }

        // Both observers are tied to the view lifecycle and stop when the view is destroyed.
        viewModel.downloadedBooksList.observe(viewLifecycleOwner, FunctionObserver(DownloadedBooksObserver(this), 7))
        viewModel.paginationDownloaded.observe(viewLifecycleOwner, MainFunctionWrapper(PaginationEmptyObserver(this), 17))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
