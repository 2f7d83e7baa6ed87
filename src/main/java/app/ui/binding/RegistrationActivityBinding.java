/*
 * Inflates the registration screen with no parent and resolves six children by ID: the app bar,
 * toolbar, version text, support-info text, a circular loading indicator and a fragment container.
 * It returns them as final fields of one holder. The lookups run in order, and the first absent ID
 * aborts with a NullPointerException naming it, so a returned binding has every field non-null.
 * getRoot gives the caller the detached root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

public final class RegistrationActivityBinding {
    private final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;

    public final TextView appVersionTicker;

    /**
     * Container view in which fragments are placed; the binding only references it and adds no
     * fragment itself.
     */
    public final FragmentContainerView authHost;

    public final CircularProgressIndicator loadingIndicator;

    public final TextView textviewSupportInfo;

    public final MaterialToolbar topAppBar;

    private RegistrationActivityBinding(ConstraintLayout rootView,
            AppBarLayout appBarLayout, TextView appVersionTicker,
            FragmentContainerView authHost,
            CircularProgressIndicator loadingIndicator,
            TextView textviewSupportInfo, MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.appVersionTicker = appVersionTicker;
        this.authHost = authHost;
        this.loadingIndicator = loadingIndicator;
        this.textviewSupportInfo = textviewSupportInfo;
        this.topAppBar = topAppBar;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes have no parent to produce layout params
     * from, and attachToRoot false leaves the view detached until the caller adds it.
     */
    public static RegistrationActivityBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_registration, null, false);
        int id;
        // The labeled block gives every failed lookup one exit to the throw below, where id still
        // names the missing view.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(root, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.app_version_ticker;
            TextView appVersionTicker = (TextView) ViewBindings.findChildViewById(root, id);
            if (appVersionTicker == null) {
                break missingId;
            }

            id = R.id.auth_host;
            FragmentContainerView authHost = (FragmentContainerView) ViewBindings.findChildViewById(root, id);
            if (authHost == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(root, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.textview_support_info;
            TextView textviewSupportInfo = (TextView) ViewBindings.findChildViewById(root, id);
            if (textviewSupportInfo == null) {
                break missingId;
            }

            id = R.id.topAppBar;
            MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
            if (topAppBar == null) {
                break missingId;
            }

            // All six children were found; the root is cast to ConstraintLayout only now, so a
            // root of another type shows up as ClassCastException after all lookups have run.
            return new RegistrationActivityBinding((ConstraintLayout) root, appBarLayout,
                    appVersionTicker, authHost, loadingIndicator, textviewSupportInfo, topAppBar);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
