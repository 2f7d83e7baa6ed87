/*
 * Binds a layout with a circular loading indicator and a fragment container. bind looks up the
 * indicator first and the container second. Only when both exist does it cast the root to
 * ConstraintLayout and build the instance; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorledex.zlib.R;
import androidx.viewbinding.ViewBindings;

public final class SavedScreen {

    public final CircularProgressIndicator loadingIndicator;
    public final FragmentContainerView savedContainerHost;
    private final ConstraintLayout rootView;

    private SavedScreen(
            ConstraintLayout rootView,
            CircularProgressIndicator loadingIndicator,
            FragmentContainerView savedContainerHost
    ) {
        this.rootView = rootView;
        this.loadingIndicator = loadingIndicator;
        this.savedContainerHost = savedContainerHost;
    }

    public static SavedScreen bind(View rootView) {
        // The lookup order is indicator then container, so when both are missing the message names
        // loading_indicator.
        int id = R.id.loading_indicator;
        CircularProgressIndicator loadingIndicator = ((CircularProgressIndicator) (ViewBindings.findChildViewById(rootView, R.id.loading_indicator)));

        if (loadingIndicator != null) {
            id = R.id.saved_container_host;
            FragmentContainerView savedContainerHost = ((FragmentContainerView) (ViewBindings.findChildViewById(rootView, R.id.saved_container_host)));

            if (savedContainerHost != null) {
                return new SavedScreen(((ConstraintLayout) (rootView)), loadingIndicator, savedContainerHost);
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
