package recycler

import androidx.recyclerview.widget.RecyclerView
import com.lorledex.zlib.ui.welcome.WelcomeActivity

/**
 * The onboarding pager's scroll listener. The welcome layout has no page indicator or other view
 * that follows the scroll, so it only keeps the activity it was made for.
 */
class SavedRefreshObserver(
    private val activity: WelcomeActivity
) : RecyclerView.OnScrollListener()
