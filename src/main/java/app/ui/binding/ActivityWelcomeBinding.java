/*
 * Inflates the welcome layout and keeps typed references to its recycler list, start button and
 * login invite text, so callers need no repeated view lookups. inflate builds the view tree and
 * resolves each required child by ID in a fixed order. It returns a fully populated binding, or
 * throws an exception that names the first ID it could not find. getRootView hands back the
 * top-level layout, which inflate leaves detached from any parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityWelcomeBinding {

    /**
     * The inflated layout's top-level view. inflate casts it to ConstraintLayout, so the layout's
     * root must be that type or binding fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#activityWelcomeRecycler}
     */
    public final RecyclerView activityWelcomeRecycler;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#activityWelcomeStartButton}
     */
    public final MaterialButton activityWelcomeStartButton;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#textLoginInvite}
     */
    public final TextView textLoginInvite;

    private ActivityWelcomeBinding(ConstraintLayout rootView,
            RecyclerView activityWelcomeRecycler, MaterialButton activityWelcomeStartButton,
            TextView textLoginInvite) {
        this.rootView = rootView;
        this.activityWelcomeRecycler = activityWelcomeRecycler;
        this.activityWelcomeStartButton = activityWelcomeStartButton;
        this.textLoginInvite = textLoginInvite;
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's XML layout parameters are not
        // resolved against any container, and the view stays detached so the caller can place it.
        View rootView = inflater.inflate(R.layout.activity_welcome, null, false);
        // Holds the ID being resolved and is reassigned before each lookup, so when a lookup fails
        // the exception below reports exactly that ID.
        int id;
        // Labeled block: any null result breaks out to the throw, and the method returns from
        // inside the block only when all three children are found.
        missingId: {
            id = R.id.activityWelcomeRecycler;
            RecyclerView activityWelcomeRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (activityWelcomeRecycler == null) {
                break missingId;
            }

            id = R.id.activityWelcomeStartButton;
            MaterialButton activityWelcomeStartButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (activityWelcomeStartButton == null) {
                break missingId;
            }

            id = R.id.textLoginInvite;
            TextView textLoginInvite = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textLoginInvite == null) {
                break missingId;
            }

            return new ActivityWelcomeBinding((ConstraintLayout) rootView, activityWelcomeRecycler,
                    activityWelcomeStartButton, textLoginInvite);
        }
        // Reached only through a break. For example, if the start button is absent, id still
        // equals R.id.activityWelcomeStartButton and the message names that resource.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the ConstraintLayout produced by inflate, which has no parent until the caller adds
     * it somewhere.
     */
    public final ConstraintLayout getRootView() {
        return rootView;
    }
}
