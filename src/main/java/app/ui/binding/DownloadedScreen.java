/*
 * Binds a layout holding a fragment container and a circular loading indicator. bind looks up both
 * children by id, container first, then wraps them together with the root cast to
 * ConstraintLayout. If a child is missing it throws a NullPointerException naming the first id not
 * found.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorledex.zlib.R;
import androidx.viewbinding.ViewBindings;

public final class DownloadedScreen {


    /**
     * The class only holds this reference; it does not add or replace fragments in the container
     * itself.
     */
    public final FragmentContainerView downloadedContainerHost;
    public final CircularProgressIndicator loadingIndicator;
    private final ConstraintLayout rootView;

    private DownloadedScreen(
            ConstraintLayout rootView,
            FragmentContainerView downloadedContainerHost,
            CircularProgressIndicator loadingIndicator
    ) {
        this.rootView = rootView;
        this.downloadedContainerHost = downloadedContainerHost;
        this.loadingIndicator = loadingIndicator;
    }

    public static DownloadedScreen bind(View rootView) {
        // Set before each lookup so the error after the nested checks names whichever id was
        // missing. If both are absent, only downloaded_container_host is reported, because the
        // second lookup never runs.
        int id = R.id.downloaded_container_host;
        FragmentContainerView downloadedContainerHost = ((FragmentContainerView) (ViewBindings.findChildViewById(rootView, R.id.downloaded_container_host)));

        if (downloadedContainerHost != null) {
            id = R.id.loading_indicator;
            CircularProgressIndicator loadingIndicator = ((CircularProgressIndicator) (ViewBindings.findChildViewById(rootView, R.id.loading_indicator)));

            if (loadingIndicator != null) {
                return new DownloadedScreen(((ConstraintLayout) (rootView)), downloadedContainerHost, loadingIndicator);
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
