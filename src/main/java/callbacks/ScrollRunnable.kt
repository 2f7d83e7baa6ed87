package callbacks

import com.lorledex.zlib.ui.library.init.LibraryDefaultFragment

/**
 * Delayed pager moves; the selector names the screen. 20: the library's default tabs turn to the
 * most popular list when the recommended list came back empty.
 */
class ScrollRunnable(private val selector: Int, private val target: Any) : Runnable {
    override fun run() {
        // Other selectors do nothing when run.
        when (selector) {
            // Selector 20 needs a LibraryDefaultFragment target, or the cast throws.
            20 -> (target as LibraryDefaultFragment).showPopularPage()
        }
    }
}
