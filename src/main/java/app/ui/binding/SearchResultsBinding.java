/*
 * Binds a ConstraintLayout-rooted layout to two looked-up descendants through the static bind
 * method. The method checks both ids in order and throws, naming the first absent one. Otherwise
 * it returns a binding holding the root and both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledex.zlib.R;
import androidx.viewbinding.ViewBindings;

public final class SearchResultsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerSearch;

    @NonNull
    public final TextView searchResultsCounter;

    private SearchResultsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerSearch, @NonNull TextView searchResultsCounter) {
        this.rootView = rootView;
        this.recyclerSearch = recyclerSearch;
        this.searchResultsCounter = searchResultsCounter;
    }

    @NonNull
    public static SearchResultsBinding bind(@NonNull View rootView) {
        int id;
        // There are only two lookups, and the root is not aliased to any public field. If
        // recycler_search is missing, search_results_counter is never searched for.
        missingId: {
            id = R.id.recycler_search;
            RecyclerView recyclerSearch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerSearch == null) {
                break missingId;
            }

            id = R.id.search_results_counter;
            TextView searchResultsCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (searchResultsCounter == null) {
                break missingId;
            }

            // The root is cast only here, so a root of the wrong type raises ClassCastException
            // only after both lookups succeed.
            return new SearchResultsBinding((ConstraintLayout) rootView, recyclerSearch,
                    searchResultsCounter);
        }
        // Holds whichever of the two ids failed, resolved to its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
