/*
 * Binds a swipe-to-refresh layout that holds a guideline, a linear progress bar with count and
 * timer texts, and a RecyclerView. bind requires five children by id, in the order halfLine,
 * limitBar, limitCount, limitTimer, recycler_downloaded. It uses the root itself both as rootView
 * and as refresher. The first missing id ends the chain with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lorledex.zlib.R;
import androidx.viewbinding.ViewBindings;

public final class LimitPanel {
    /**
     * Cast to Guideline like the other typed lookups, so a different view type under halfLine
     * raises ClassCastException rather than the missing-view exception.
     */
    public final Guideline halfLine;
    public final LinearProgressIndicator limitBar;
    public final TextView limitCount;
    public final TextView limitTimer;
    public final RecyclerView recyclerDownloaded;
    /**
     * Same object as rootView, exposed publicly since rootView is private.
     */
    public final SwipeRefreshLayout refresher;
    private final SwipeRefreshLayout rootView;

    private LimitPanel(
            SwipeRefreshLayout rootView,
            Guideline halfLine,
            LinearProgressIndicator limitBar,
            TextView limitCount,
            TextView limitTimer,
            RecyclerView recyclerDownloaded,
            SwipeRefreshLayout refresher
    ) {
        this.rootView = rootView;
        this.halfLine = halfLine;
        this.limitBar = limitBar;
        this.limitCount = limitCount;
        this.limitTimer = limitTimer;
        this.recyclerDownloaded = recyclerDownloaded;
        this.refresher = refresher;
    }

    public static LimitPanel bind(View rootView) {
        int id = R.id.halfLine;
        Guideline halfLine = ((Guideline) (ViewBindings.findChildViewById(rootView, R.id.halfLine)));

        if (halfLine != null) {
            id = R.id.limitBar;
            LinearProgressIndicator limitBar = ((LinearProgressIndicator) (ViewBindings.findChildViewById(rootView, R.id.limitBar)));

            if (limitBar != null) {
                id = R.id.limitCount;
                TextView limitCount = ((TextView) (ViewBindings.findChildViewById(rootView, R.id.limitCount)));

                if (limitCount != null) {
                    id = R.id.limitTimer;
                    TextView limitTimer = ((TextView) (ViewBindings.findChildViewById(rootView, R.id.limitTimer)));

                    if (limitTimer != null) {
                        id = R.id.recycler_downloaded;
                        RecyclerView recyclerDownloaded = ((RecyclerView) (ViewBindings.findChildViewById(rootView, R.id.recycler_downloaded)));

                        if (recyclerDownloaded != null) {
                            // No id update here, since the root is the view passed in. If it is
                            // not a SwipeRefreshLayout, this cast throws ClassCastException
                            // instead of the missing-view exception.
                            SwipeRefreshLayout refresher = ((SwipeRefreshLayout) (rootView));
                            return new LimitPanel(((SwipeRefreshLayout) (rootView)), halfLine, limitBar, limitCount, limitTimer, recyclerDownloaded, refresher);
                        }
                    }
                }
            }
        }

        // id names the last lookup attempted, for example R.id.limitTimer when halfLine, limitBar
        // and limitCount were found but limitTimer was not.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
