/*
 * Holds typed references to the views of a layout whose root is a SwipeRefreshLayout. The only way
 * to build one is the static bind method, because the constructor is private. bind looks up four
 * descendants by id under the given root and casts the root itself. It then either returns a
 * binding with every field filled or throws, naming the first id it could not find.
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

public final class EmptyChooseBooksBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final MaterialButton chooseBooksButton;

    @NonNull
    public final ConstraintLayout emptyContainer;

    @NonNull
    public final ImageView emptyLogo;

    /**
     * This is the same object as rootView, because bind passes the cast root into both constructor
     * parameters instead of looking it up.
     */
    @NonNull
    public final SwipeRefreshLayout refresher;

    @NonNull
    public final TextView subtitle;

    private EmptyChooseBooksBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull MaterialButton chooseBooksButton,
            @NonNull ConstraintLayout emptyContainer, @NonNull ImageView emptyLogo,
            @NonNull SwipeRefreshLayout refresher, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.chooseBooksButton = chooseBooksButton;
        this.emptyContainer = emptyContainer;
        this.emptyLogo = emptyLogo;
        this.refresher = refresher;
        this.subtitle = subtitle;
    }

    @NonNull
    public static EmptyChooseBooksBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the failure path below can read it. Each step
        // assigns the id before searching, so after a break it holds exactly the id whose lookup
        // returned null.
        int id;
        missingId: {
            id = R.id.choose_books_button;
            MaterialButton chooseBooksButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            // Checks run in a fixed order and stop at the first null. If both empty_logo and
            // subtitle were absent, the message would name only empty_logo.
            if (chooseBooksButton == null) {
                break missingId;
            }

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

            // The root is cast without a null check. If the root is not a SwipeRefreshLayout, this
            // throws ClassCastException before subtitle is even searched for.
            SwipeRefreshLayout refresher = (SwipeRefreshLayout) rootView;

            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            return new EmptyChooseBooksBinding((SwipeRefreshLayout) rootView, chooseBooksButton,
                    emptyContainer, emptyLogo, refresher, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
