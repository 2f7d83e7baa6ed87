/*
 * Binds a layout whose root is a LinearLayout holding one RecyclerView. bindOptionsList looks up
 * listViewOptions below the root and throws a NullPointerException naming that id when it is
 * absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

public final class OptionsListBinding {
    private final LinearLayout rootView;

    public final RecyclerView listViewOptions;

    private OptionsListBinding(LinearLayout rootView, RecyclerView listViewOptions) {
        this.rootView = rootView;
        this.listViewOptions = listViewOptions;
    }

    public static OptionsListBinding bindOptionsList(View view) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.listViewOptions;
            RecyclerView listViewOptions = ViewBindings.findChildViewById(view, R.id.listViewOptions);
            if (listViewOptions == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the list is found, so a root of another
            // class throws ClassCastException here.
            return new OptionsListBinding((LinearLayout) view, listViewOptions);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
