/*
 * Hosts the two-tab My Books screen, with saved books at position 0 and downloaded books at 1, in
 * a ViewPager2 whose swiping is turned off. onViewCreated binds the view, gets a fragment-scoped
 * MyBooksViewModel and an activity-scoped MainViewModel, and then registers observers that reload
 * lists, put item counts into the tab titles, or switch tabs. Each sort icon opens a navigation
 * dialog with the index of the current order. A page callback keeps only the visible tab's sort
 * icon shown.
 */
package com.lorledex.zlib.ui.mybooks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import com.lorledex.zlib.ui.mybooks.viewModel.MyBooksViewModel
import app.ui.binding.MainTabsBinding
import injection.BaseComponent

class MyBooksFragment(
    baseComponent: BaseComponent,
): Fragment() {

    /**
     * This is built when the fragment is constructed, so the factory is ready before onViewCreated
     * asks for it.
     */
    private val component: MyBooksComponent =
        MyBooksComponentImpl
            .builder()
            .setBaseComponent(baseComponent)
            .build()

    /**
     * This must be assigned before onViewCreated runs; otherwise building the pager adapter throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentFactory: FragmentFactory

    lateinit var binding: MainTabsBinding
    lateinit var viewModel: MyBooksViewModel
    lateinit var mainViewModel: MainViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_my_books, container, false)
    }

    override fun onDestroyView() {
        // This assumes onViewCreated has set binding, and it detaches the adapter, built on this
        // view's lifecycle, from the pager before the view is destroyed.
        binding.viewpager.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = MainTabsBinding.bind(view)
        viewModel = ViewModelProvider(viewModelStore, component.getViewModelFactory()).get(MyBooksViewModel::class.java)
        // The activity's store gives the same MainViewModel instance that other screens of that
        // activity use; the !! throws if the fragment is not attached.
        mainViewModel = ViewModelProvider(activity?.viewModelStore!!, component.getViewModelFactory()).get(MainViewModel::class.java)

        mainViewModel.isMyBooksUpdateAction.observe(viewLifecycleOwner, Observer(LoginReloadObserver(this)))

        mainViewModel.isDlBooksUpdateAction.observe(viewLifecycleOwner, Observer(ReloadObserver(this)))

        // A new order reloads its list only after a sort dialog completed, not when the stored
        // order is read back.
        viewModel.order.observe(viewLifecycleOwner, Observer(ScrollLoadCallback(this)))
        viewModel.orderDownloaded.observe(viewLifecycleOwner, Observer(SelectionResetObserver(this)))

        viewModel.errorString.observe(viewLifecycleOwner, Observer(TitleUpdateObserver(this)))

        val tabLayout = binding.tabs
        val viewPager2 = binding.viewpager
        val myBooksPagerAdapter = MyBooksPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, fragmentFactory)
        viewPager2.adapter = myBooksPagerAdapter

        viewPager2.registerOnPageChangeCallback(MyBooksPageChangeListener())

        // The mediator sets only the default titles; positions other than 0 and 1 get no text.
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            when (position) {
                0 -> tab.setText(R.string.favorites_page_title)
                1 -> tab.setText(R.string.downloaded_page_title)
            }
        }.attach()
        viewModel.paginationSaved.observe(viewLifecycleOwner, {
            // A new pagination value replaces the default title with the formatted total, so the
            // saved tab then shows its item count.
            binding.tabs.getTabAt(DEFAULT_TAB)?.text =
                String.format(resources.getString(R.string.favorites_page_title_with_placeholder), it.totalItems)
        })

        viewModel.paginationDownloaded.observe(viewLifecycleOwner, {
            binding.tabs.getTabAt(1)?.text = String.format(resources.getString(R.string.downloaded_page_title_with_placeholder), it.totalItems)
        })

        binding.sortIcon.setOnClickListener {
            showSortDialog(it)
        }

        binding.dlSortIcon.setOnClickListener {
            showDownloadedSortDialog(it)
        }
        // With swiping off, the page changes only by tapping a tab or through
        // forceDownloadsForMyBooks.
        binding.viewpager.isUserInputEnabled = false

        // Every emission, whatever its value, selects the downloaded tab.
        mainViewModel.forceDownloadsForMyBooks.observe(viewLifecycleOwner, {
            binding.viewpager.currentItem = 1
        })
    }

    fun showSortDialog(view: View) {
        // A null order becomes the string "null", and an order missing from sortSavedBy gives
        // index -1, which is still passed to the dialog.
        val defaultSortOrderIndex = viewModel.sortSavedBy.indexOf(viewModel.order.value.toString())
        val bundle = bundleOf("INDEX" to defaultSortOrderIndex)
        view.findNavController().navigate(R.id.sortDialogFragment, bundle)
    }

    fun showDownloadedSortDialog(view: View) {
        val defaultSortOrderIndex = viewModel.sortDownloadedBy.indexOf(viewModel.orderDownloaded.value.toString())
        val bundle = bundleOf("INDEX" to defaultSortOrderIndex)
        view.findNavController().navigate(R.id.downloadedSortDialogFragment, bundle)
    }

    // Shows the sort icon that belongs to the selected tab
    private inner class MyBooksPageChangeListener : ViewPager2.OnPageChangeCallback() {

        /**
         * Position 1 is the downloaded tab, and any other position shows the saved tab's icon.
         */
        override fun onPageSelected(position: Int) {
            when (position) {
                1 -> {
                    binding.sortIcon.isGone = true
                    binding.dlSortIcon.isVisible = true
                }
                else -> {
                    binding.sortIcon.isVisible = true
                    binding.dlSortIcon.isGone = true
                }
            }
        }
    }

    companion object {
        /**
         * Position of the saved tab, whose title receives the saved item count.
         */
        const val DEFAULT_TAB = 0
    }
}
