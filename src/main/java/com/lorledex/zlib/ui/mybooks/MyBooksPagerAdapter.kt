/*
 * Backs a two-page ViewPager2: the saved-books container is at position 0 and the downloaded-books
 * container at position 1. Both pages are created by class name through the FragmentFactory passed
 * in.
 */
package com.lorledex.zlib.ui.mybooks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorledex.zlib.ui.mybooks.downloaded.DownloadedBooksContainerFragment
import com.lorledex.zlib.ui.mybooks.saved.SavedBooksContainerFragment

class MyBooksPagerAdapter(
    fragmentManager: FragmentManager?,
    lifecycle: Lifecycle?,
    fragmentFactory: FragmentFactory
) : FragmentStateAdapter(fragmentManager!!, lifecycle!!) { // FragmentStateAdapter
    private val mFragmentFactory: FragmentFactory = fragmentFactory

    override fun getItemCount(): Int {
        // This fixed count must match the cases handled in createFragment.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 falls back to the downloaded container, although the item
        // count keeps positions at 0 or 1.
        return when (position) {
            0 -> mFragmentFactory.instantiate(ClassLoader.getSystemClassLoader(), SavedBooksContainerFragment::class.java.name)
            1 -> mFragmentFactory.instantiate(ClassLoader.getSystemClassLoader(), DownloadedBooksContainerFragment::class.java.name)
            else -> mFragmentFactory.instantiate(ClassLoader.getSystemClassLoader(), DownloadedBooksContainerFragment::class.java.name)
        }
    }
}
