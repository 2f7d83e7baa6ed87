package com.lorledex.zlib.ui.library.single_item

import androidx.viewpager2.widget.ViewPager2

class PagerPageListener : ViewPager2.OnPageChangeCallback() {

    /**
     * Registered callback that deliberately does nothing on page changes.
     */
    override fun onPageSelected(position: Int) {
        // Nothing to do on page change
    }
}
