/*
 * When the flag is true, it posts a ViewPagerRunnable, built from 21 and the fragment, onto the
 * pager to run 100 milliseconds later.
 */
package com.lorledex.zlib.ui.mybooks

import r.ViewPagerRunnable

class ViewPagerScrollObserver(
    private val fragment: MyBooksFragment
) : Function1<Boolean, Unit> {
    override fun invoke(isTouchListener: Boolean) {
        if (isTouchListener) {
            fragment.binding.viewpager.postDelayed(ViewPagerRunnable(21, fragment), 100)
        }
    }
}
