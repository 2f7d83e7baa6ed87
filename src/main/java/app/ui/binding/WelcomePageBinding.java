/*
 * Inflates one welcome page as a RecyclerView item and binds its image, subtitle and title. It
 * throws a NullPointerException naming the first missing id, and getRoot returns the inflated
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledex.zlib.R;

public final class WelcomePageBinding {

    private final ConstraintLayout rootView;
    public final ImageView image;
    public final TextView subtitle;
    public final TextView title;

    private WelcomePageBinding(ConstraintLayout rootView, ImageView image, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * attachToRoot is false because RecyclerView adds item views itself; parent only supplies the
     * layout parameters for the new root. Each call creates a fresh view tree.
     */
    public static WelcomePageBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        View root = inflater.inflate(R.layout.welcome_page, parent, false);
        int id = R.id.image;
        ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (image != null) {
            id = R.id.subtitle;
            TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (subtitle != null) {
                id = R.id.title;
                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (title != null) {
                    return new WelcomePageBinding((ConstraintLayout) root, image, subtitle, title);
                }
            }
        }
        // If the title is missing, the image and subtitle were already found and id is R.id.title.
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
