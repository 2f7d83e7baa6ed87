/*
 * Collects the views of a ConstraintLayout-rooted layout into typed public fields. The static bind
 * method casts the root into mainConstraint and searches for nine more views by id under it,
 * nested ones included. The search order matters: the first id that yields null is the one named
 * in the thrown exception, and nothing is returned in that case. A successful call yields a
 * binding whose fields all refer to views inside the passed root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledex.zlib.R;
import androidx.viewbinding.ViewBindings;

public final class RecommendationsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomConstraint;

    /**
     * Refers to the same view as rootView, because bind casts the root instead of searching for
     * it.
     */
    @NonNull
    public final ConstraintLayout mainConstraint;

    @NonNull
    public final ConstraintLayout nestedConstraint;

    @NonNull
    public final RecyclerView recyclerRecommendations;

    @NonNull
    public final ImageView sadSearchIcon;

    /**
     * Found by searching from the root, not from nestedConstraint, so bind does not check where in
     * the tree it sits.
     */
    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final TextView showAllLinkRecommendations;

    @NonNull
    public final TextView subtitleRecommendations;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ConstraintLayout topConstraint;

    private RecommendationsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomConstraint, @NonNull ConstraintLayout mainConstraint,
            @NonNull ConstraintLayout nestedConstraint,
            @NonNull RecyclerView recyclerRecommendations, @NonNull ImageView sadSearchIcon,
            @NonNull NestedScrollView scroll, @NonNull TextView showAllLinkRecommendations,
            @NonNull TextView subtitleRecommendations, @NonNull TextView textView,
            @NonNull ConstraintLayout topConstraint) {
        this.rootView = rootView;
        this.bottomConstraint = bottomConstraint;
        this.mainConstraint = mainConstraint;
        this.nestedConstraint = nestedConstraint;
        this.recyclerRecommendations = recyclerRecommendations;
        this.sadSearchIcon = sadSearchIcon;
        this.scroll = scroll;
        this.showAllLinkRecommendations = showAllLinkRecommendations;
        this.subtitleRecommendations = subtitleRecommendations;
        this.textView = textView;
        this.topConstraint = topConstraint;
    }

    @NonNull
    public static RecommendationsBinding bind(@NonNull View rootView) {
        // The last id attempted stays here after a break. This is how the throw below knows which
        // view was missing.
        int id;
        missingId: {
            id = R.id.bottom_constraint;
            ConstraintLayout bottomConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomConstraint == null) {
                break missingId;
            }

            // This cast runs right after the bottom_constraint check. A root that is not a
            // ConstraintLayout throws ClassCastException here, before the remaining eight ids are
            // checked.
            ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

            id = R.id.nested_constraint;
            ConstraintLayout nestedConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (nestedConstraint == null) {
                break missingId;
            }

            id = R.id.recycler_recommendations;
            RecyclerView recyclerRecommendations = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            // A wrong widget type under an id is not reported as missing. The cast above throws
            // ClassCastException instead, for example if recycler_recommendations were a plain
            // ViewGroup.
            if (recyclerRecommendations == null) {
                break missingId;
            }

            id = R.id.sad_search_icon;
            ImageView sadSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sadSearchIcon == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.show_all_link_recommendations;
            TextView showAllLinkRecommendations = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (showAllLinkRecommendations == null) {
                break missingId;
            }

            id = R.id.subtitle_recommendations;
            TextView subtitleRecommendations = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleRecommendations == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.top_constraint;
            ConstraintLayout topConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            // This is the ninth and last lookup. For example, a layout lacking only top_constraint
            // makes eight successful searches before the break.
            if (topConstraint == null) {
                break missingId;
            }

            return new RecommendationsBinding((ConstraintLayout) rootView, bottomConstraint,
                    mainConstraint, nestedConstraint, recyclerRecommendations, sadSearchIcon,
                    scroll, showAllLinkRecommendations, subtitleRecommendations, textView,
                    topConstraint);
        }
        // The integer id is resolved to a package:type/entry name, so the message is readable in a
        // stack trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
