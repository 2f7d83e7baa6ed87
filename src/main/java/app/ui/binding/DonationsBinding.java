/*
 * Binds a donations screen whose root ConstraintLayout holds an empty-state container and logo, a
 * list, a search button, a subtitle and a table layout. The bind method checks these six child ids
 * in turn. It reuses the root itself for the mainConstraint field, so rootView and mainConstraint
 * are the same object. The first absent id is reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lorledex.zlib.R;

public final class DonationsBinding {

    /**
     * Same object as mainConstraint in every instance that bind returns.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout emptyContainer;
    public final ImageView emptyLogo;
    public final ConstraintLayout mainConstraint;
    public final RecyclerView recyclerDonations;
    public final MaterialButton searchBooksButton;
    public final TextView subtitle;
    public final ConstraintLayout tableConstraint;

    private DonationsBinding(ConstraintLayout rootView, ConstraintLayout emptyContainer, ImageView emptyLogo, ConstraintLayout mainConstraint, RecyclerView recyclerDonations, MaterialButton searchBooksButton, TextView subtitle, ConstraintLayout tableConstraint) {
        this.rootView = rootView;
        this.emptyContainer = emptyContainer;
        this.emptyLogo = emptyLogo;
        this.mainConstraint = mainConstraint;
        this.recyclerDonations = recyclerDonations;
        this.searchBooksButton = searchBooksButton;
        this.subtitle = subtitle;
        this.tableConstraint = tableConstraint;
    }

    /**
     * The root cast sits after the logo lookup. A root of the wrong class therefore passes the
     * first two checks and then fails with ClassCastException before the list is looked up, while
     * a missing container or logo is still reported first.
     */
    public static DonationsBinding bind(View view) {
        int id = R.id.empty_container;
        ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.empty_logo;
            ImageView logo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (logo != null) {
                // the root layout is also the main constraint
                ConstraintLayout main = (ConstraintLayout) view;
                id = R.id.recycler_donations;
                RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (recycler != null) {
                    id = R.id.search_books_button;
                    MaterialButton btn = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (btn != null) {
                        id = R.id.subtitle;
                        TextView sub = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (sub != null) {
                            id = R.id.table_constraint;
                            ConstraintLayout table = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (table != null) {
                                // main fills both the rootView and mainConstraint slots. Searching
                                // for a main constraint by id would not find the root, because the
                                // lookup looks only among the root's children.
                                return new DonationsBinding(main, container, logo, main, recycler, btn, sub, table);
                            }
                        }
                    }
                }
            }
        }
        // id holds the last value assigned. For example, with the list missing it is still
        // R.id.recycler_donations, since search_books_button was never tried.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
