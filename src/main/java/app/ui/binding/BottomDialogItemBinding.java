/*
 * Inflates one row of a small bottom-dialog list and captures its three text views: a size title,
 * plus a type title and type value pair. inflate resolves them in order and fails fast with the
 * missing ID, and getRootView returns the row's top view for use as a list item.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

public final class BottomDialogItemBinding {

    private final ConstraintLayout rootView;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#size_title}
     */
    public final TextView sizeTitle;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#type_title}
     */
    public final TextView typeTitle;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#type_value}
     */
    public final TextView typeValue;

    private BottomDialogItemBinding(ConstraintLayout rootView, TextView sizeTitle,
            TextView typeTitle, TextView typeValue) {
        this.rootView = rootView;
        this.sizeTitle = sizeTitle;
        this.typeTitle = typeTitle;
        this.typeValue = typeValue;
    }

    public static BottomDialogItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // The RecyclerView parent is passed so the row's XML layout parameters are resolved
        // against it. attachToRoot false leaves attaching the row to the RecyclerView itself.
        View rootView = inflater.inflate(R.layout.list_small_bottom_dialog, parent, false);
        // Tracks the ID being looked up, so a failure message names the specific missing child.
        int id;
        missingId: {
            id = R.id.size_title;
            TextView sizeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sizeTitle == null) {
                break missingId;
            }

            id = R.id.type_title;
            TextView typeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (typeTitle == null) {
                break missingId;
            }

            id = R.id.type_value;
            TextView typeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (typeValue == null) {
                break missingId;
            }

            // The cast succeeds only if the list_small_bottom_dialog root is a ConstraintLayout.
            return new BottomDialogItemBinding((ConstraintLayout) rootView, sizeTitle, typeTitle,
                    typeValue);
        }
        // A missing child raises NullPointerException instead of returning a partial binding, so
        // no field is null once construction succeeds.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    public final ConstraintLayout getRootView() {
        return rootView;
    }
}
