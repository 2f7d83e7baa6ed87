/*
 * Binds an already inflated library screen layout, collecting its toolbar, search field, banner,
 * loading indicator, fragment host and web view into final fields. bind walks seventeen ids in a
 * fixed sequence and stops at the first one with no matching descendant, throwing a
 * NullPointerException that names it. Only when all seventeen are found does it build the binding.
 * The root view serves twice, as rootView and as mainConstraint, so both fields point at one
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorledex.zlib.R;
import androidx.viewbinding.ViewBindings;

public final class LibraryBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ImageView bannerClose;

  public final MaterialCardView bannerContainer;

  /**
   * A ConstraintLayout helper, bound like any other view. Its id must be present or binding fails.
   */
  public final Barrier barrier;

  public final ConstraintLayout cardLayout;

  public final ImageView filterIcon;

  public final ScrollView fragmentHostScroll;

  public final FragmentContainerView libraryFragmentsHost;

  public final TextInputEditText librarySearchEdittext;

  public final TextInputLayout librarySearchField;

  public final CircularProgressIndicator loadingIndicator;

  public final ImageView logoImageView;

  /**
   * Taken from the root view rather than looked up, so it is the same object as rootView.
   */
  public final ConstraintLayout mainConstraint;

  public final MaterialCardView searchCard;

  public final ImageView searchLink;

  public final TextView toolbarTitle;

  public final MaterialToolbar topAppBar;

  public final WebView webView;

  /**
   * Arguments are positional, and several share a type: four ImageView, two MaterialCardView and
   * three ConstraintLayout. Swapping two of the same type still compiles but wires the wrong view,
   * so the call in bind must keep this exact order.
   */
  private LibraryBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
      ImageView bannerClose, MaterialCardView bannerContainer,
      Barrier barrier, ConstraintLayout cardLayout, ImageView filterIcon,
      ScrollView fragmentHostScroll, FragmentContainerView libraryFragmentsHost,
      TextInputEditText librarySearchEdittext,
      TextInputLayout librarySearchField,
      CircularProgressIndicator loadingIndicator, ImageView logoImageView,
      ConstraintLayout mainConstraint, MaterialCardView searchCard,
      ImageView searchLink, TextView toolbarTitle,
      MaterialToolbar topAppBar, WebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerClose = bannerClose;
    this.bannerContainer = bannerContainer;
    this.barrier = barrier;
    this.cardLayout = cardLayout;
    this.filterIcon = filterIcon;
    this.fragmentHostScroll = fragmentHostScroll;
    this.libraryFragmentsHost = libraryFragmentsHost;
    this.librarySearchEdittext = librarySearchEdittext;
    this.librarySearchField = librarySearchField;
    this.loadingIndicator = loadingIndicator;
    this.logoImageView = logoImageView;
    this.mainConstraint = mainConstraint;
    this.searchCard = searchCard;
    this.searchLink = searchLink;
    this.toolbarTitle = toolbarTitle;
    this.topAppBar = topAppBar;
    this.webView = webView;
  }

  /**
   * rootView should be the inflated root of the library layout. Only its descendants are searched,
   * so passing a child view or another layout fails at the first id not found beneath it.
   */
  public static LibraryBinding bind(View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in the listed order. When several views are missing, only the earliest is named;
    // for example, appBarLayout is named before banner_close.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_close;
      ImageView bannerClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerClose == null) {
        break missingId;
      }

      id = R.id.banner_container;
      MaterialCardView bannerContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.card_layout;
      ConstraintLayout cardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.fragment_host_scroll;
      ScrollView fragmentHostScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentHostScroll == null) {
        break missingId;
      }

      id = R.id.library_fragments_host;
      FragmentContainerView libraryFragmentsHost = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (libraryFragmentsHost == null) {
        break missingId;
      }

      id = R.id.library_search_edittext;
      TextInputEditText librarySearchEdittext = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (librarySearchEdittext == null) {
        break missingId;
      }

      id = R.id.library_search_field;
      TextInputLayout librarySearchField = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (librarySearchField == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // This cast sits between the logoImageView and search_card lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the first twelve lookups succeed
      // and before the last five are checked.
      ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

      id = R.id.search_card;
      MaterialCardView searchCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.search_link;
      ImageView searchLink = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchLink == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return means all seventeen views were found, so
      // every public field of the new binding is non-null.
      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new LibraryBinding((ConstraintLayout) rootView, appBarLayout, bannerClose,
          bannerContainer, barrier, cardLayout, filterIcon, fragmentHostScroll,
          libraryFragmentsHost, librarySearchEdittext, librarySearchField, loadingIndicator,
          logoImageView, mainConstraint, searchCard, searchLink, toolbarTitle, topAppBar, webView);
    }
    // getResourceName yields the full package:type/entry name. If the web view were the one
    // missing, the message would end in package:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
