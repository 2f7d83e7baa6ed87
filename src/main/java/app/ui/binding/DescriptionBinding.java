/*
 * Binds a description layout whose root is a NestedScrollView. It finds the description text and
 * the ratings button, and fails with a NullPointerException naming whichever id is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.lorledex.zlib.R;

public final class DescriptionBinding {

    private final NestedScrollView rootView;
    public final TextView descriptionText;
    public final MaterialButton ratingsReviewsButton;

    private DescriptionBinding(NestedScrollView rootView, TextView descriptionText, MaterialButton ratingsReviewsButton) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.ratingsReviewsButton = ratingsReviewsButton;
    }

    /**
     * Looks up description_text first and ratings_reviews_button only if the text was found, so id
     * always holds the failing id when the throw is reached.
     */
    public static DescriptionBinding bind(View view) {
        int id = R.id.description_text;
        TextView desc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (desc != null) {
            id = R.id.ratings_reviews_button;
            MaterialButton btn = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (btn != null) {
                return new DescriptionBinding((NestedScrollView) view, desc, btn);
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Returns the same NestedScrollView that was passed to bind.
     */
    public final NestedScrollView getRoot() {
        return rootView;
    }
}
