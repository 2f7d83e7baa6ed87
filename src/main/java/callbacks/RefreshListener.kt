package callbacks

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.library.init.LibraryDefaultFragment

/**
 * Tab titles for a pager; the selector names the screen. 10: the library's default tabs, which
 * show the recommended list (page 0) and the most popular list (page 1).
 */
class RefreshListener(private val selector: Int, private val target: Any) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Any selector other than 10 leaves the tab text as it is.
        when (selector) {
            10 -> {
                // Selector 10 requires target to be a LibraryDefaultFragment; anything else throws
                // ClassCastException.
                val fragment = target as LibraryDefaultFragment
                // Page 0 is the recommended list; every other position is titled as the most
                // popular list.
                tab.text = fragment.getString(
                    if (position == 0) R.string.title_recommendation else R.string.title_most_popular
                )
            }
        }
    }
}
