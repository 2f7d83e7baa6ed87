/*
 * Supplies the two pages of a ViewPager2 on the single-item screen. Position 0 is an about page,
 * and position 1 is a description page built through the given FragmentFactory.
 */
package com.lorledex.zlib.ui.library.single_item

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class SingleItemPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragmentFactory: FragmentFactory
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> SingleItemAboutFragment()

            // The page is created by class name through the factory, which decides how
            // DescriptionFragment is constructed. Any position other than 0 or 1 falls back to the
            // about page.
            1 -> fragmentFactory.instantiate(
                ClassLoader.getSystemClassLoader(),
                DescriptionFragment::class.qualifiedName!!
            )

            else -> SingleItemAboutFragment()
        }
    }
}
