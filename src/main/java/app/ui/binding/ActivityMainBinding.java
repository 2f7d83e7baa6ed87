/*
 * Inflates the activity_main layout and binds nine required child views, plus the root
 * ConstraintLayout, into final fields. The constructor is private, so inflate is the only way to
 * build an instance. Lookups run in a fixed order and stop at the first missing view. That view's
 * resource name then goes into a NullPointerException, so a returned binding never holds a null
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding {
  /**
   * Set from the inflated View after an unchecked cast to ConstraintLayout in inflate.
   */
  private final ConstraintLayout rootView;

  public final TextView appVersionTickerMaintenance;

  public final BottomNavigationView bottomNavigation;

  public final ImageView emptyLogo;

  public final CircularProgressIndicator loadingIndicator;

  public final FragmentContainerView mainLibHost;

  public final ConstraintLayout maintenanceContainer;

  public final MaterialButton searchBooksButton;

  public final TextView subtitle;

  public final TextView textviewSupportInfo;

  private ActivityMainBinding(ConstraintLayout rootView,
      TextView appVersionTickerMaintenance,
      BottomNavigationView bottomNavigation, ImageView emptyLogo,
      CircularProgressIndicator loadingIndicator,
      FragmentContainerView mainLibHost, ConstraintLayout maintenanceContainer,
      MaterialButton searchBooksButton, TextView subtitle,
      TextView textviewSupportInfo) {
    this.rootView = rootView;
    this.appVersionTickerMaintenance = appVersionTickerMaintenance;
    this.bottomNavigation = bottomNavigation;
    this.emptyLogo = emptyLogo;
    this.loadingIndicator = loadingIndicator;
    this.mainLibHost = mainLibHost;
    this.maintenanceContainer = maintenanceContainer;
    this.searchBooksButton = searchBooksButton;
    this.subtitle = subtitle;
    this.textviewSupportInfo = textviewSupportInfo;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and attachToRoot false, the root's own layout params are not resolved
   * against any parent and nothing is attached; the caller places the returned root.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_main, null, false);
    // Holds the ID last tried, so the code after the labeled block can name the view that was
    // missing.
    int id;
    // Each absent view breaks out of this block at once; the return inside is reached only when
    // all nine lookups succeed.
    missingId: {
      id = R.id.app_version_ticker_maintenance;
      TextView appVersionTickerMaintenance = ViewBindings.findChildViewById(root, id);
      if (appVersionTickerMaintenance == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(root, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.empty_logo;
      ImageView emptyLogo = ViewBindings.findChildViewById(root, id);
      if (emptyLogo == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(root, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.main_lib_host;
      FragmentContainerView mainLibHost = ViewBindings.findChildViewById(root, id);
      if (mainLibHost == null) {
        break missingId;
      }

      id = R.id.maintenance_container;
      ConstraintLayout maintenanceContainer = ViewBindings.findChildViewById(root, id);
      if (maintenanceContainer == null) {
        break missingId;
      }

      id = R.id.search_books_button;
      MaterialButton searchBooksButton = ViewBindings.findChildViewById(root, id);
      if (searchBooksButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(root, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textview_support_info;
      TextView textviewSupportInfo = ViewBindings.findChildViewById(root, id);
      if (textviewSupportInfo == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout fails here with ClassCastException, after
      // all lookups have passed.
      return new ActivityMainBinding((ConstraintLayout) root, appVersionTickerMaintenance,
          bottomNavigation, emptyLogo, loadingIndicator, mainLibHost, maintenanceContainer,
          searchBooksButton, subtitle, textviewSupportInfo);
    }
    // Example: if the bottom navigation view is missing, the lookups stop there, id still holds
    // R.id.bottom_navigation, and the message ends with that ID's full name in
    // package:id/bottom_navigation form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
