/*
 * Holds typed references to the nine child views of one layout whose root is a ConstraintLayout.
 * The static bind method is the only way to get an instance: it resolves every child by resource
 * id in a fixed order and passes them all to the private constructor, so each public field is
 * non-null once bind returns. If any child cannot be found, bind throws instead of returning a
 * partly filled binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

public final class EmptyStateBinding {
  /**
   * Root passed to bind, kept as the ConstraintLayout it was cast to there.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ConstraintLayout emptyContainer;

  public final ImageView emptyLogo;

  public final CircularProgressIndicator loadingIndicator;

  public final RecyclerView recyclerExpanded;

  public final MaterialButton searchBooksButton;

  public final TextView subtitle;

  public final TextView toolbarTitle;

  public final MaterialToolbar topAppBar;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private EmptyStateBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, ConstraintLayout emptyContainer,
      ImageView emptyLogo, CircularProgressIndicator loadingIndicator,
      RecyclerView recyclerExpanded, MaterialButton searchBooksButton,
      TextView subtitle, TextView toolbarTitle,
      MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyContainer = emptyContainer;
    this.emptyLogo = emptyLogo;
    this.loadingIndicator = loadingIndicator;
    this.recyclerExpanded = recyclerExpanded;
    this.searchBooksButton = searchBooksButton;
    this.subtitle = subtitle;
    this.toolbarTitle = toolbarTitle;
    this.topAppBar = topAppBar;
  }

  /**
   * The local id is declared outside the labeled block so it stays in scope after a break, when it
   * still holds the id of the view that failed. For example, if appBarLayout and empty_container
   * resolve but empty_logo does not, the break leaves id equal to R.id.empty_logo and the message
   * names that view.
   */
  public static EmptyStateBinding bind(View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_container;
      ConstraintLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.empty_logo;
      ImageView emptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (emptyLogo == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_expanded;
      RecyclerView recyclerExpanded = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExpanded == null) {
        break missingId;
      }

      id = R.id.search_books_button;
      MaterialButton searchBooksButton = ViewBindings.findChildViewById(rootView, id);
      if (searchBooksButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast then needs the root itself to be
      // a ConstraintLayout, and a root of another type fails here with ClassCastException even
      // though every child exists.
      return new EmptyStateBinding((ConstraintLayout) rootView, appBarLayout, emptyContainer,
          emptyLogo, loadingIndicator, recyclerExpanded, searchBooksButton, subtitle, toolbarTitle,
          topAppBar);
    }
    // getResourceName turns the int into a full name of the form package:id/empty_logo, so the
    // exception shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
