/*
 * Inflates the splash screen without a parent and resolves seventeen child views into one holder
 * of final fields. They include three nested ConstraintLayout containers, two progress indicators,
 * two buttons and several text and image views. The root is cast to ConstraintLayout and stored
 * twice, as rootView and as linearLayout; every other field comes from a lookup by ID. Lookups run
 * in a fixed order, and the first missing ID ends inflation with a NullPointerException naming it,
 * so a returned binding has no null field. getRoot gives the caller the detached view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

public final class SplashActivityBinding {
    /**
     * Root of the inflated tree; inflate passes the same object again as linearLayout.
     */
    private final ConstraintLayout rootView;

    public final ImageView animatedPages;

    public final TextView appVersionTicker;

    public final TextView appVersionTickerMaintenance;

    public final ConstraintLayout checkFailedConstraint;

    public final TextView checkFailedText;

    public final ImageView connectionFailImage;

    public final ImageView emptyLogo;

    public final ImageView errorTicker;

    /**
     * Same object as rootView: it is assigned from the cast root rather than found by ID, so it
     * has no null check of its own.
     */
    public final ConstraintLayout linearLayout;

    public final ConstraintLayout loadingConstraint;

    public final CircularProgressIndicator loadingIndicator;

    public final TextView loadingText;

    public final ConstraintLayout maintenanceContainer;

    /**
     * The progress bar on splash screen
     */
    public final LinearProgressIndicator progressBar;

    public final MaterialButton retryConnectionButton;

    public final MaterialButton searchBooksButton;

    public final TextView subtitle;

    public final TextView textviewSupportInfo;

    /**
     * Private; only inflate calls it, after confirming that every view argument is non-null.
     */
    private SplashActivityBinding(ConstraintLayout rootView,
            ImageView animatedPages, TextView appVersionTicker,
            TextView appVersionTickerMaintenance,
            ConstraintLayout checkFailedConstraint, TextView checkFailedText,
            ImageView connectionFailImage, ImageView emptyLogo,
            ImageView errorTicker, ConstraintLayout linearLayout,
            ConstraintLayout loadingConstraint,
            CircularProgressIndicator loadingIndicator, TextView loadingText,
            ConstraintLayout maintenanceContainer,
            LinearProgressIndicator progressBar,
            MaterialButton retryConnectionButton,
            MaterialButton searchBooksButton, TextView subtitle,
            TextView textviewSupportInfo) {
        this.rootView = rootView;
        this.animatedPages = animatedPages;
        this.appVersionTicker = appVersionTicker;
        this.appVersionTickerMaintenance = appVersionTickerMaintenance;
        this.checkFailedConstraint = checkFailedConstraint;
        this.checkFailedText = checkFailedText;
        this.connectionFailImage = connectionFailImage;
        this.emptyLogo = emptyLogo;
        this.errorTicker = errorTicker;
        this.linearLayout = linearLayout;
        this.loadingConstraint = loadingConstraint;
        this.loadingIndicator = loadingIndicator;
        this.loadingText = loadingText;
        this.maintenanceContainer = maintenanceContainer;
        this.progressBar = progressBar;
        this.retryConnectionButton = retryConnectionButton;
        this.searchBooksButton = searchBooksButton;
        this.subtitle = subtitle;
        this.textviewSupportInfo = textviewSupportInfo;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflation uses a null parent, so the root's layout_ attributes have no parent to produce
     * layout params from, and attachToRoot false returns the root detached.
     */
    public static SplashActivityBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        // Assigned before each search, so after a break it holds the ID of the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.animated_pages;
            // Searches below root and casts; a view found under this ID but of another type throws
            // ClassCastException instead of being reported as missing.
            ImageView animatedPages = (ImageView) ViewBindings.findChildViewById(root, id);
            if (animatedPages == null) {
                break missingId;
            }

            id = R.id.app_version_ticker;
            TextView appVersionTicker = (TextView) ViewBindings.findChildViewById(root, id);
            if (appVersionTicker == null) {
                break missingId;
            }

            id = R.id.app_version_ticker_maintenance;
            TextView appVersionTickerMaintenance = (TextView) ViewBindings.findChildViewById(root, id);
            if (appVersionTickerMaintenance == null) {
                break missingId;
            }

            id = R.id.check_failed_constraint;
            ConstraintLayout checkFailedConstraint = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (checkFailedConstraint == null) {
                break missingId;
            }

            id = R.id.check_failed_text;
            TextView checkFailedText = (TextView) ViewBindings.findChildViewById(root, id);
            if (checkFailedText == null) {
                break missingId;
            }

            id = R.id.connectionFailImage;
            ImageView connectionFailImage = (ImageView) ViewBindings.findChildViewById(root, id);
            if (connectionFailImage == null) {
                break missingId;
            }

            id = R.id.empty_logo;
            ImageView emptyLogo = (ImageView) ViewBindings.findChildViewById(root, id);
            if (emptyLogo == null) {
                break missingId;
            }

            id = R.id.error_ticker;
            ImageView errorTicker = (ImageView) ViewBindings.findChildViewById(root, id);
            if (errorTicker == null) {
                break missingId;
            }

            // Taken from the root rather than searched for, so this step neither updates id nor
            // can break; a root of the wrong type fails at this cast.
            ConstraintLayout linearLayout = (ConstraintLayout) root;

            id = R.id.loading_constraint;
            ConstraintLayout loadingConstraint = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (loadingConstraint == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(root, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.loading_text;
            TextView loadingText = (TextView) ViewBindings.findChildViewById(root, id);
            if (loadingText == null) {
                break missingId;
            }

            id = R.id.maintenance_container;
            ConstraintLayout maintenanceContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (maintenanceContainer == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // The cast requires the view with this ID to be a LinearProgressIndicator, a separate
            // view from the circular loadingIndicator resolved a few steps earlier.
            LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(root, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.retry_connection_button;
            MaterialButton retryConnectionButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (retryConnectionButton == null) {
                break missingId;
            }

            id = R.id.search_books_button;
            MaterialButton searchBooksButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (searchBooksButton == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.textview_support_info;
            TextView textviewSupportInfo = (TextView) ViewBindings.findChildViewById(root, id);
            if (textviewSupportInfo == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed; root is cast a second time and
            // passed as both rootView and linearLayout.
            return new SplashActivityBinding((ConstraintLayout) root, animatedPages, appVersionTicker,
                    appVersionTickerMaintenance, checkFailedConstraint, checkFailedText,
                    connectionFailImage, emptyLogo, errorTicker, linearLayout, loadingConstraint,
                    loadingIndicator, loadingText, maintenanceContainer, progressBar,
                    retryConnectionButton, searchBooksButton, subtitle, textviewSupportInfo);
        }
        // Turns the int left in id into its qualified resource name, e.g. a missing
        // search_books_button yields a message ending in id/search_books_button.
        String missingId = root.getResources().getResourceName(id);
        // Not caught here; the exception propagates out of inflate, so callers get either a fully
        // bound object or none.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
