/*
 * Inflates one search-history row and holds its history icon, title text and delete icon. inflate
 * gives the row the RecyclerView as parent for layout parameters without attaching it, then
 * resolves the three children in order. It returns a binding whose getRootView is the row view,
 * and a missing child stops it with an exception that names that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSearchHistoryBinding {

    /**
     * Row root cast from the inflated view, so the list_search_history root must be a
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#icon_delete_search_history_item}
     */
    public final ImageView iconDeleteSearchHistoryItem;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#icon_search_history}
     */
    public final ImageView iconSearchHistory;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#search_history_item_title}
     */
    public final TextView searchHistoryItemTitle;

    private ItemSearchHistoryBinding(ConstraintLayout rootView, ImageView iconDeleteSearchHistoryItem,
            ImageView iconSearchHistory, TextView searchHistoryItemTitle) {
        this.rootView = rootView;
        this.iconDeleteSearchHistoryItem = iconDeleteSearchHistoryItem;
        this.iconSearchHistory = iconSearchHistory;
        this.searchHistoryItemTitle = searchHistoryItemTitle;
    }

    /**
     * parent should be the RecyclerView that will show the row, so size and margin attributes in
     * the XML are resolved against it.
     */
    public static ItemSearchHistoryBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // attachToRoot is false because RecyclerView requires item views to be unattached when
        // they are created; it adds them itself.
        View rootView = inflater.inflate(R.layout.list_search_history, parent, false);
        // Set before each lookup and read only by the throw.
        int id;
        missingId: {
            id = R.id.icon_delete_search_history_item;
            ImageView iconDeleteSearchHistoryItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconDeleteSearchHistoryItem == null) {
                break missingId;
            }

            id = R.id.icon_search_history;
            ImageView iconSearchHistory = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconSearchHistory == null) {
                break missingId;
            }

            id = R.id.search_history_item_title;
            TextView searchHistoryItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (searchHistoryItemTitle == null) {
                break missingId;
            }

            // Returned only when all three views were found, so no field is null.
            return new ItemSearchHistoryBinding((ConstraintLayout) rootView,
                    iconDeleteSearchHistoryItem, iconSearchHistory, searchHistoryItemTitle);
        }
        // For example, if the delete icon is missing, the first lookup fails and the message names
        // icon_delete_search_history_item.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the row view created by inflate, which is still unattached until the RecyclerView
     * adds it.
     */
    public final ConstraintLayout getRootView() {
        return rootView;
    }
}
