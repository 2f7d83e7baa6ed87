/*
 * Binds a layout whose root is a SwipeRefreshLayout to typed fields through the static bind
 * method, the only path to an instance. The method searches under the root for four ids in turn
 * and aliases the root itself as refresher. It stops at the first id that yields null and throws
 * with that id's resource name; otherwise every field is non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.lorledex.zlib.R;
import androidx.viewbinding.ViewBindings;

public final class EmptySearchBooksBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final ConstraintLayout emptyContainer;

    @NonNull
    public final ImageView emptyLogo;

    /**
     * Holds the root view again. bind fills both this field and rootView from one cast, so they
     * can never differ.
     */
    @NonNull
    public final SwipeRefreshLayout refresher;

    @NonNull
    public final MaterialButton searchBooksButton;

    @NonNull
    public final TextView subtitle;

    private EmptySearchBooksBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull ConstraintLayout emptyContainer, @NonNull ImageView emptyLogo,
            @NonNull SwipeRefreshLayout refresher, @NonNull MaterialButton searchBooksButton,
            @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.emptyContainer = emptyContainer;
        this.emptyLogo = emptyLogo;
        this.refresher = refresher;
        this.searchBooksButton = searchBooksButton;
        this.subtitle = subtitle;
    }

    @NonNull
    public static EmptySearchBooksBinding bind(@NonNull View rootView) {
        // The first statement in the block assigns this, so the compiler treats it as definitely
        // assigned at the throw after the block.
        int id;
        missingId: {
            id = R.id.empty_container;
            ConstraintLayout emptyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer == null) {
                break missingId;
            }

            id = R.id.empty_logo;
            ImageView emptyLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (emptyLogo == null) {
                break missingId;
            }

            // The cast sits between the empty_logo and search_books_button checks. A root of the
            // wrong type therefore fails here with ClassCastException before the last two ids are
            // checked.
            SwipeRefreshLayout refresher = (SwipeRefreshLayout) rootView;

            id = R.id.search_books_button;
            MaterialButton searchBooksButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (searchBooksButton == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            return new EmptySearchBooksBinding((SwipeRefreshLayout) rootView, emptyContainer,
                    emptyLogo, refresher, searchBooksButton, subtitle);
        }
        // The numeric id is turned into its package:type/entry resource name. For example, a
        // missing search_books_button is reported by name rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
