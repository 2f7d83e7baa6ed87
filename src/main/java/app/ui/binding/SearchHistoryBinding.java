/*
 * Maps a ConstraintLayout-rooted layout onto typed fields. The static bind method looks up three
 * descendants by id, in a fixed order, and exposes the root itself as mainConstraint. If any
 * lookup returns null, bind throws NullPointerException carrying that view's resource name instead
 * of returning a partly filled binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledex.zlib.R;
import androidx.viewbinding.ViewBindings;

public final class SearchHistoryBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView clearSearchHistoryLink;

    /**
     * This is the root under another name. bind casts the root into both this field and rootView.
     */
    @NonNull
    public final ConstraintLayout mainConstraint;

    @NonNull
    public final RecyclerView recyclerSearchHistory;

    @NonNull
    public final TextView searchHistoryTitle;

    private SearchHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView clearSearchHistoryLink, @NonNull ConstraintLayout mainConstraint,
            @NonNull RecyclerView recyclerSearchHistory,
            @NonNull TextView searchHistoryTitle) {
        this.rootView = rootView;
        this.clearSearchHistoryLink = clearSearchHistoryLink;
        this.mainConstraint = mainConstraint;
        this.recyclerSearchHistory = recyclerSearchHistory;
        this.searchHistoryTitle = searchHistoryTitle;
    }

    @NonNull
    public static SearchHistoryBinding bind(@NonNull View rootView) {
        // Because this is declared before the labeled block, the code after the block can still
        // read which id was last searched for.
        int id;
        missingId: {
            id = R.id.clear_search_history_link;
            TextView clearSearchHistoryLink = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clearSearchHistoryLink == null) {
                break missingId;
            }

            // The cast comes after the first lookup and is not null-checked. A root of another
            // type fails here with ClassCastException, before recycler_search_history is searched
            // for.
            ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

            id = R.id.recycler_search_history;
            RecyclerView recyclerSearchHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerSearchHistory == null) {
                break missingId;
            }

            id = R.id.search_history_title;
            TextView searchHistoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (searchHistoryTitle == null) {
                break missingId;
            }

            return new SearchHistoryBinding((ConstraintLayout) rootView, clearSearchHistoryLink,
                    mainConstraint, recyclerSearchHistory, searchHistoryTitle);
        }
        // This is reached only through a break, with id naming the failed lookup. For example, a
        // missing search_history_title is reported by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
