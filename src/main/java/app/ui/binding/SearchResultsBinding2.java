/*
 * Binds an already inflated search results layout, looking up the result list, a counter text, a
 * sort icon and an empty-state container with its icon and text. bind checks six ids in order and
 * throws a NullPointerException naming the first missing one. Otherwise all six fields are
 * non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledex.zlib.R;
import androidx.viewbinding.ViewBindings;

public final class SearchResultsBinding2 {
  private final ConstraintLayout rootView;

  /**
   * The binding sets no visibility on this container or on recyclerSearch. Any switching between
   * them is done by the caller.
   */
  public final ConstraintLayout emptyContainer;

  public final RecyclerView recyclerSearch;

  public final ImageView sadSearchIcon;

  public final TextView searchResultsCounter;

  public final ImageView sortIcon;

  public final TextView textView;

  /**
   * The parameters include two ImageView and two TextView. Reordering the arguments in bind still
   * compiles but swaps sadSearchIcon with sortIcon, or the two text views, between fields.
   */
  private SearchResultsBinding2(ConstraintLayout rootView,
      ConstraintLayout emptyContainer, RecyclerView recyclerSearch,
      ImageView sadSearchIcon, TextView searchResultsCounter,
      ImageView sortIcon, TextView textView) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.recyclerSearch = recyclerSearch;
    this.sadSearchIcon = sadSearchIcon;
    this.searchResultsCounter = searchResultsCounter;
    this.sortIcon = sortIcon;
    this.textView = textView;
  }

  /**
   * The root must be a ConstraintLayout. Its cast runs only at the return, after all six lookups
   * succeed, so a missing view is reported before any ClassCastException.
   */
  public static SearchResultsBinding2 bind(View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The check order is empty_container, recycler_search, sad_search_icon,
    // search_results_counter, sort_icon, textView. A layout lacking both the list and the counter
    // reports only recycler_search.
    missingId: {
      id = R.id.empty_container;
      ConstraintLayout emptyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.sad_search_icon;
      ImageView sadSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sadSearchIcon == null) {
        break missingId;
      }

      id = R.id.search_results_counter;
      TextView searchResultsCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchResultsCounter == null) {
        break missingId;
      }

      id = R.id.sort_icon;
      ImageView sortIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new SearchResultsBinding2((ConstraintLayout) rootView, emptyContainer, recyclerSearch,
          sadSearchIcon, searchResultsCounter, sortIcon, textView);
    }
    // getResourceName gives the package:type/entry form. A missing counter appears as
    // package:id/search_results_counter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
