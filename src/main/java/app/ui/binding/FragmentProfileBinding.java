/*
 * Binds a profile screen made of an app bar (toolbar, title and settings icon), a scrolling area
 * with a fragment container, and an extended donate action button. bind resolves the children by
 * ID in order and takes the root itself as mainConstraint partway through. It builds the binding
 * only if every lookup succeeds, and reports the first missing ID in a NullPointerException. The
 * FragmentContainerView field gives callers the host view into which child fragments are placed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentProfileBinding {

    /**
     * The bound root; bind stores it both here and as mainConstraint.
     */
    private final ConstraintLayout rootView;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#appBarLayout}
     */
    public final AppBarLayout appBarLayout;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#floating_donate_btn}
     */
    public final ExtendedFloatingActionButton floatingDonateBtn;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#fragment_container_scroll}
     */
    public final NestedScrollView fragmentContainerScroll;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#main_constraint}
     */
    public final ConstraintLayout mainConstraint;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#profile_fragments_host}
     */
    public final FragmentContainerView profileFragmentsHost;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#settings_icon}
     */
    public final ImageView settingsIcon;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#toolbar_title}
     */
    public final TextView toolbarTitle;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#topAppBar}
     */
    public final MaterialToolbar topAppBar;

    /**
     * Private, so only bind creates instances, and only after confirming that every view exists.
     */
    private FragmentProfileBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
            ExtendedFloatingActionButton floatingDonateBtn, NestedScrollView fragmentContainerScroll,
            ConstraintLayout mainConstraint, FragmentContainerView profileFragmentsHost,
            ImageView settingsIcon, TextView toolbarTitle, MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.floatingDonateBtn = floatingDonateBtn;
        this.fragmentContainerScroll = fragmentContainerScroll;
        this.mainConstraint = mainConstraint;
        this.profileFragmentsHost = profileFragmentsHost;
        this.settingsIcon = settingsIcon;
        this.toolbarTitle = toolbarTitle;
        this.topAppBar = topAppBar;
    }

    /**
     * Expects an already inflated view whose root is a ConstraintLayout holding all seven
     * looked-up IDs.
     */
    public static FragmentProfileBinding bind(View rootView) {
        // Holds the ID of the current lookup for use in the failure message.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.floating_donate_btn;
            // Looked up second, so if several views are missing this ID is reported before any
            // later one.
            ExtendedFloatingActionButton floatingDonateBtn =
                    (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (floatingDonateBtn == null) {
                break missingId;
            }

            id = R.id.fragment_container_scroll;
            NestedScrollView fragmentContainerScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerScroll == null) {
                break missingId;
            }

            // main_constraint is never searched for because the root itself fills that role. This
            // cast throws ClassCastException for another layout type, but only after the first
            // three lookups have already succeeded.
            ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

            id = R.id.profile_fragments_host;
            // The fragment host must be present for bind to return.
            FragmentContainerView profileFragmentsHost =
                    (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (profileFragmentsHost == null) {
                break missingId;
            }

            id = R.id.settings_icon;
            ImageView settingsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (settingsIcon == null) {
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

            // rootView and mainConstraint are the same object.
            return new FragmentProfileBinding((ConstraintLayout) rootView, appBarLayout,
                    floatingDonateBtn, fragmentContainerScroll, mainConstraint, profileFragmentsHost,
                    settingsIcon, toolbarTitle, topAppBar);
        }
        // For example, with topAppBar absent, all earlier lookups pass and the message names
        // topAppBar.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
