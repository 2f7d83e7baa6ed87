/*
 * Feeds a two-page ViewPager2 with ExpandedListFragment instances created through the injected
 * FragmentFactory rather than a constructor call, so the factory decides how each instance is
 * built. Every page gets arguments marking it as running without its own toolbar, plus an index
 * argument that differs per page.
 */
package com.lorledex.zlib.ui.library

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorledex.zlib.ui.library.expanded.ExpandedListFragment

class LibraryPagerAdapter(
    fragmentManager: FragmentManager?,
    lifecycle: Lifecycle?,
    private val mFragmentFactory: FragmentFactory
) :
    FragmentStateAdapter(fragmentManager!!, lifecycle!!) {
    /**
     * Fixed at two pages, so ViewPager2 asks createFragment only for positions 0 and 1.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        // Position 0 gets index 2 and position 1 gets index 0, so page order does not follow index
        // order.
        0 -> mFragmentFactory.instantiate(ClassLoader.getSystemClassLoader(), ExpandedListFragment::class.java.name).apply {
            arguments = bundleOf(Pair("KEY_NO_TOOLBAR", true), Pair("index", 2))
        }
        1 -> mFragmentFactory.instantiate(ClassLoader.getSystemClassLoader(), ExpandedListFragment::class.java.name).apply {
            arguments = bundleOf(Pair("KEY_NO_TOOLBAR", true), Pair("index", 0))
        }
        else -> mFragmentFactory.instantiate(ClassLoader.getSystemClassLoader(), ExpandedListFragment::class.java.name).apply {
            arguments = bundleOf(Pair("KEY_NO_TOOLBAR", true), Pair("index", 0))
        }
    }
}
