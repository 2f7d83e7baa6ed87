/*
 * Binds a ConstraintLayout-rooted layout with ten looked-up descendants plus the root, which is
 * exposed as mainConstraint. The static bind method is the single entry point. It searches for
 * each id under the root in the order written, casts each result to its declared widget type, and
 * breaks out at the first null. It then turns that id into its resource name and throws. Callers
 * therefore get either a complete binding or an exception that names the id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorledex.zlib.R;
import androidx.viewbinding.ViewBindings;

public final class SearchLibraryBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIcon;

    /**
     * Cast to Barrier, so the view with this id must be a Barrier or a subclass, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView filterIcon;

    @NonNull
    public final ScrollView fragmentHostScroll;

    /**
     * Like barrier, this must be a Barrier under its own id, which bind checks separately.
     */
    @NonNull
    public final Barrier frontBarrier;

    @NonNull
    public final TextInputEditText librarySearchEdittext;

    @NonNull
    public final CircularProgressIndicator loadingIndicator;

    /**
     * This is the root itself under a second name. bind never searches for it, so no missing-id
     * error can name it.
     */
    @NonNull
    public final ConstraintLayout mainConstraint;

    @NonNull
    public final TextInputLayout searchField;

    @NonNull
    public final FragmentContainerView searchFragmentsHost;

    @NonNull
    public final TextView searchLink;

    private SearchLibraryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
            @NonNull Barrier barrier, @NonNull ImageView filterIcon,
            @NonNull ScrollView fragmentHostScroll, @NonNull Barrier frontBarrier,
            @NonNull TextInputEditText librarySearchEdittext,
            @NonNull CircularProgressIndicator loadingIndicator,
            @NonNull ConstraintLayout mainConstraint, @NonNull TextInputLayout searchField,
            @NonNull FragmentContainerView searchFragmentsHost,
            @NonNull TextView searchLink) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.barrier = barrier;
        this.filterIcon = filterIcon;
        this.fragmentHostScroll = fragmentHostScroll;
        this.frontBarrier = frontBarrier;
        this.librarySearchEdittext = librarySearchEdittext;
        this.loadingIndicator = loadingIndicator;
        this.mainConstraint = mainConstraint;
        this.searchField = searchField;
        this.searchFragmentsHost = searchFragmentsHost;
        this.searchLink = searchLink;
    }

    @NonNull
    public static SearchLibraryBinding bind(@NonNull View rootView) {
        // Each step overwrites this before searching. After a break it names the one view that
        // came back null.
        int id;
        missingId: {
            id = R.id.backIcon;
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            // The labeled break skips every later lookup and jumps to the throw. For example, if
            // backIcon is absent, the other nine ids are never searched for.
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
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

            id = R.id.front_barrier;
            Barrier frontBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (frontBarrier == null) {
                break missingId;
            }

            id = R.id.library_search_edittext;
            // The cast is checked before the null test, so a view of a different type under
            // library_search_edittext throws ClassCastException rather than the missing-view
            // exception.
            TextInputEditText librarySearchEdittext = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (librarySearchEdittext == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            // This cast runs only after seven lookups have succeeded. A root that is not a
            // ConstraintLayout is not detected before then.
            ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

            id = R.id.search_field;
            TextInputLayout searchField = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchField == null) {
                break missingId;
            }

            id = R.id.search_fragments_host;
            // The lookup searches from the root, so a FragmentContainerView nested inside
            // fragmentHostScroll would still be found.
            FragmentContainerView searchFragmentsHost = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (searchFragmentsHost == null) {
                break missingId;
            }

            id = R.id.search_link;
            TextView searchLink = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (searchLink == null) {
                break missingId;
            }

            return new SearchLibraryBinding((ConstraintLayout) rootView, backIcon, barrier,
                    filterIcon, fragmentHostScroll, frontBarrier, librarySearchEdittext,
                    loadingIndicator, mainConstraint, searchField, searchFragmentsHost, searchLink);
        }
        // The id is resolved to a package:type/entry name so the message identifies the missing
        // view. For example, a missing search_link yields a name ending in id/search_link.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
