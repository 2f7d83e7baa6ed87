/*
 * Binds a swipe-to-refresh layout whose only required child is a RecyclerView. bind checks that
 * one id and exposes the root itself as refresher.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorledex.zlib.R;
import androidx.viewbinding.ViewBindings;

public final class SavedList {

    public final RecyclerView recyclerSaved;
    public final SwipeRefreshLayout refresher;
    private final SwipeRefreshLayout rootView;

    private SavedList(
            SwipeRefreshLayout rootView,
            RecyclerView recyclerSaved,
            SwipeRefreshLayout refresher
    ) {
        this.rootView = rootView;
        this.recyclerSaved = recyclerSaved;
        this.refresher = refresher;
    }

    public static SavedList bind(View rootView) {
        // With a single lookup there is no id variable to track; the missing id is named directly
        // in the check below.
        RecyclerView recyclerSaved = ((RecyclerView) (ViewBindings.findChildViewById(rootView, R.id.recycler_saved)));

        if (recyclerSaved == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.recycler_saved);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // refresher and root are the same object cast the same way, so a root that is not a
        // SwipeRefreshLayout fails here with ClassCastException.
        SwipeRefreshLayout refresher = ((SwipeRefreshLayout) (rootView));
        SwipeRefreshLayout root = ((SwipeRefreshLayout) (rootView));
        return new SavedList(root, recyclerSaved, refresher);
    }
}
