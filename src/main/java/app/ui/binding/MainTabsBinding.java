/*
 * Binds a view tree that already exists instead of inflating one. bind takes an existing root and
 * resolves seven children by ID: the app bar, toolbar, toolbar title, two sort icons, the tab
 * strip and a ViewPager2. It wraps them with the root cast to CoordinatorLayout. The lookups run
 * in a fixed order, and the first absent ID stops binding with a NullPointerException naming it,
 * so a partly bound instance is never created.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

public final class MainTabsBinding {
    private final CoordinatorLayout rootView;

    public final AppBarLayout appBarLayout;

    public final ImageView dlSortIcon;

    public final ImageView sortIcon;

    public final TabLayout tabs;

    public final TextView toolbarTitle;

    public final MaterialToolbar topAppBar;

    public final ViewPager2 viewpager;

    private MainTabsBinding(CoordinatorLayout rootView,
            AppBarLayout appBarLayout, ImageView dlSortIcon,
            ImageView sortIcon, TabLayout tabs, TextView toolbarTitle,
            MaterialToolbar topAppBar, ViewPager2 viewpager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.dlSortIcon = dlSortIcon;
        this.sortIcon = sortIcon;
        this.tabs = tabs;
        this.toolbarTitle = toolbarTitle;
        this.topAppBar = topAppBar;
        this.viewpager = viewpager;
    }

    /**
     * The caller supplies a root whose children already exist, so no inflation happens and no
     * layout params are set; rootView must be a CoordinatorLayout or the final cast throws
     * ClassCastException.
     */
    public static MainTabsBinding bind(View rootView) {
        int id;
        // Each failing lookup breaks out here with id naming that view, e.g. a layout without the
        // tab strip leaves id at R.id.tabs when the exception below is built.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.dl_sort_icon;
            ImageView dlSortIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dlSortIcon == null) {
                break missingId;
            }

            id = R.id.sort_icon;
            ImageView sortIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sortIcon == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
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

            id = R.id.viewpager;
            ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new MainTabsBinding((CoordinatorLayout) rootView, appBarLayout, dlSortIcon,
                    sortIcon, tabs, toolbarTitle, topAppBar, viewpager);
        }
        // The resources of the passed view turn the stored ID into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
