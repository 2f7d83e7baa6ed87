/*
 * Inflates a language list row and binds its default-mark image and radio button, treating the
 * layout's root ConstraintLayout as the radio container. Lookups stop at the first missing ID,
 * which is reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

public final class LanguageItemBinding {
    private final ConstraintLayout rootView;

    public final ImageView defaultMark;

    public final RadioButton radio;

    /**
     * Same object as rootView: inflate passes the cast root for both constructor arguments, so
     * this view is never looked up by ID.
     */
    public final ConstraintLayout radioContainer;

    private LanguageItemBinding(ConstraintLayout rootView, ImageView defaultMark,
            RadioButton radio, ConstraintLayout radioContainer) {
        this.rootView = rootView;
        this.defaultMark = defaultMark;
        this.radio = radio;
        this.radioContainer = radioContainer;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public static LanguageItemBinding inflate(LayoutInflater inflater,
            RecyclerView parent) {
        View root = inflater.inflate(R.layout.list_languages, parent, false);
        int id;
        missingId: {
            id = R.id.defaultMark;
            ImageView defaultMark = (ImageView) ViewBindings.findChildViewById(root, id);
            if (defaultMark == null) {
                break missingId;
            }

            id = R.id.radio;
            RadioButton radio = (RadioButton) ViewBindings.findChildViewById(root, id);
            if (radio == null) {
                break missingId;
            }

            // Only two IDs are searched; the container needs no null check because it is the root
            // itself, though a root of another type throws ClassCastException here.
            ConstraintLayout radioContainer = (ConstraintLayout) root;

            return new LanguageItemBinding(radioContainer, defaultMark, radio, radioContainer);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
