package navigation

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorledex.zlib.R

/**
 * Re-reads the bottom navigation's menu so its titles come from the current locale; the selected
 * item stays selected.
 */
object BottomNavigationHelper {
    @JvmStatic
    fun refresh(view: BottomNavigationView) {
        // Read before clear(), which loses the selection; if the item no longer exists, nothing is
        // checked.
        val selected = view.selectedItemId
        view.menu.clear()
        view.inflateMenu(R.menu.bottom_nav_menu)
        view.menu.findItem(selected)?.isChecked = true
    }
}
