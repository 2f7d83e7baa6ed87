/*
 * Hosts the library's tab pager and links its tabs to the pages with a TabLayoutMediator. It
 * shares a LibraryViewModel held two fragment levels up, and it schedules a delayed runnable
 * whenever isRecommendationsEmpty emits. The binding exists only between onViewCreated and
 * onDestroyView, so anything that uses the pager must check that the view exists.
 */
package com.lorledex.zlib.ui.library.init

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.library.DaggerLibraryComponent
import com.lorledex.zlib.ui.library.LibraryViewModels
import com.lorledex.zlib.ui.library.LibraryPagerAdapter
import com.lorledex.zlib.ui.library.viewModel.LibraryViewModel
import app.ui.binding.TabsBinding
import injection.BaseComponent
import callbacks.RefreshListener
import callbacks.ScrollRunnable

class LibraryDefaultFragment(
    baseComponent: BaseComponent
) : Fragment(R.layout.fragment_library_default) {
    lateinit var fragmentFactory: FragmentFactory
    private val component: LibraryViewModels = DaggerLibraryComponent.builder()
        .setBaseComponent(baseComponent)
        .build()

    private var listener: ExpandLinkListener? = null
    private lateinit var viewModel: LibraryViewModel
    private lateinit var binding: TabsBinding

    interface ExpandLinkListener

    /** Turns the pager to the most popular list (page 1). */
    fun showPopularPage() {
        // Without this check, a call before onViewCreated would read the uninitialized lateinit
        // binding and throw.
        if (view != null) binding.viewpager.setCurrentItem(1, true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching fails at once if the hosting activity does not implement ExpandLinkListener.
        listener = try {
            activity as ExpandLinkListener
        } catch (ex: ClassCastException) {
            throw ClassCastException("${context} must implement ExpandLinkListener")
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter before super stops the pager from keeping an adapter tied to this
        // view's lifecycle after the view is gone.
        binding.viewpager.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = TabsBinding.bind(view)

        val tabLayoutMediator = TabLayoutMediator(
            binding.tabs,
            binding.viewpager,
            RefreshListener(10, this)
        )

        binding.viewpager.adapter = LibraryPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, fragmentFactory)

        // attach() must come after the adapter is set, because TabLayoutMediator throws
        // IllegalStateException when the ViewPager2 has no adapter.
        tabLayoutMediator.attach()
        // Swiping is turned off, so pages change only through the tabs or setCurrentItem, as in
        // showPopularPage.
        binding.viewpager.isUserInputEnabled = false

        // The view model is shared with the fragment two levels up
        viewModel = ViewModelProvider(
            requireParentFragment().requireParentFragment().viewModelStore,
            component.appPreferences
        )[LibraryViewModel::class.java]

        // The emitted value is ignored: each emission posts ScrollRunnable to run on the pager 500
        // ms later. The observer stops when the view lifecycle ends.
        viewModel.isRecommendationsEmpty.observe(viewLifecycleOwner, {
            binding.viewpager.postDelayed(ScrollRunnable(20, this), 500L)
        })
    }
}
