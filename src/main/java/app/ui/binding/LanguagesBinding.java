/*
 * Binds a language list screen. The root ConstraintLayout serves as both the root and the main
 * constraint, and the list and the table layout are the two children that must be found.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledex.zlib.R;

public final class LanguagesBinding {

    private final ConstraintLayout rootView;
    public final ConstraintLayout mainConstraint;
    public final RecyclerView recyclerLanguages;
    public final ConstraintLayout tableConstraint;

    private LanguagesBinding(ConstraintLayout rootView, ConstraintLayout mainConstraint, RecyclerView recyclerLanguages, ConstraintLayout tableConstraint) {
        this.rootView = rootView;
        this.mainConstraint = mainConstraint;
        this.recyclerLanguages = recyclerLanguages;
        this.tableConstraint = tableConstraint;
    }

    /**
     * The root cast comes before any lookup. A root of the wrong class therefore throws
     * ClassCastException whether both children exist or are missing.
     */
    public static LanguagesBinding bind(View view) {
        // the root layout is also the main constraint
        ConstraintLayout root = (ConstraintLayout) view;
        int id = R.id.recycler_languages;
        RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (recycler != null) {
            id = R.id.table_constraint;
            ConstraintLayout table = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (table != null) {
                return new LanguagesBinding(root, root, recycler, table);
            }
        }
        // Reports the first absent child. With the list missing, table_constraint is never
        // searched and the message names recycler_languages.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
