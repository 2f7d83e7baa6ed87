/*
 * Inflates the reader fragment layout and binds six children: an app bar, a search button, an
 * empty-state container with its text and mascot icon, and a WebView. Unlike the bind helpers,
 * inflate creates the view tree itself from fragment_reader. It then checks each id in turn and
 * throws a NullPointerException naming the first one absent. getRoot hands the inflated
 * ConstraintLayout back to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.lorledex.zlib.R;

public final class ReaderFragmentBinding {

    private final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final MaterialButton bookSearchButton;
    public final ConstraintLayout emptyContainer;
    public final TextView emptyReadingTextView;
    public final ImageView readingMascotIcon;
    /**
     * Every field is checked non-null before construction, so code using the binding can touch the
     * web view or the empty-state views without null checks.
     */
    public final WebView webViewReader;

    private ReaderFragmentBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, MaterialButton bookSearchButton, ConstraintLayout emptyContainer, TextView emptyReadingTextView, ImageView readingMascotIcon, WebView webViewReader) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bookSearchButton = bookSearchButton;
        this.emptyContainer = emptyContainer;
        this.emptyReadingTextView = emptyReadingTextView;
        this.readingMascotIcon = readingMascotIcon;
        this.webViewReader = webViewReader;
    }

    /**
     * Passing false as attachToRoot means the view is not added to parent. Parent only supplies
     * layout parameters for the root, and the caller must attach the returned root itself.
     */
    public static ReaderFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_reader, parent, false);
        int id = R.id.appBarLayout;
        AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (appBar != null) {
            id = R.id.bookSearchButton;
            MaterialButton btn = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (btn != null) {
                id = R.id.emptyContainer;
                ConstraintLayout empty = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (empty != null) {
                    id = R.id.emptyReadingTextView;
                    TextView emptyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (emptyText != null) {
                        id = R.id.readingMascotIcon;
                        ImageView mascot = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (mascot != null) {
                            id = R.id.webViewReader;
                            WebView web = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (web != null) {
                                // The root cast happens last, after all six lookups. A layout
                                // whose root is not a ConstraintLayout fails here with
                                // ClassCastException.
                                return new ReaderFragmentBinding((ConstraintLayout) view, appBar, btn, empty, emptyText, mascot, web);
                            }
                        }
                    }
                }
            }
        }
        // On a missing view, the freshly inflated tree is never returned, and the error names the
        // failing id.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Returns the inflated root, which is the only way to reach the view tree created inside
     * inflate.
     */
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
