/*
 * Shows the empty state for downloaded books inside the container and lets the user reload by
 * pulling to refresh. It marks isEmptyScreenShown so that DownloadedBooksObserver swaps the list
 * back in once books arrive. It also hands isLoading changes to EmptyRefreshObserver.
 */
package com.lorledex.zlib.ui.mybooks.downloaded

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lorledex.zlib.R
import app.ui.binding.EmptySearchBooksBinding
import injection.BaseComponent
import com.lorledex.zlib.ui.auth.recoveredpassword.RecoveredPassClickListener
import com.lorledex.zlib.ui.main.viewModel.FunctionObserver
import com.lorledex.zlib.ui.mybooks.MyBooksComponent
import com.lorledex.zlib.ui.mybooks.MyBooksComponentImpl
import com.lorledex.zlib.ui.mybooks.viewModel.MyBooksViewModel

class EmptyDownloadedFragment(baseComponent: BaseComponent) : Fragment() {
    private lateinit var viewModel: MyBooksViewModel
    private val component: MyBooksComponent

    lateinit var binding: EmptySearchBooksBinding
        private set

    init {
        component = MyBooksComponentImpl.builder()
            .setBaseComponent(baseComponent)
            .build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_empty_downloaded, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This fragment is placed in DownloadedBooksContainerFragment's child manager, so going up
        // two parents reaches the store the container uses and yields the same view model.
        val provider = requireParentFragment().requireParentFragment()
        viewModel = ViewModelProvider(provider.viewModelStore, component.getViewModelFactory())[MyBooksViewModel::class.java]
        binding = EmptySearchBooksBinding.bind(view)
        // Posted, so the flag takes effect after this method returns rather than immediately.
        viewModel.isEmptyScreenShown.postValue(true)
        binding.refresher.setColorSchemeResources(R.color.main)
        binding.refresher.setOnRefreshListener { refreshDownloads(this) }
        binding.searchBooksButton.setOnClickListener(RecoveredPassClickListener(7, this))
        viewModel.isLoading.observe(viewLifecycleOwner, FunctionObserver(EmptyRefreshObserver(this), 11))
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun refreshDownloads(fragment: EmptyDownloadedFragment) {
            fragment.viewModel.pageDownloaded.value = 1
            fragment.viewModel.loadDownloadedBooks(fragment.viewModel.orderDownloaded.value.toString(), 1, true)
        }
    }
}
