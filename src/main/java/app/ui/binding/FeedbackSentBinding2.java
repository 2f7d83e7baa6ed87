/*
 * Wraps a ConstraintLayout-rooted layout, using the static bind method to pull four descendants
 * out by id. The root is exposed as mainConstraint. On the first id that cannot be found, bind
 * resolves that id to its resource name and throws NullPointerException, so a returned binding
 * always has every field set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorledex.zlib.R;
import androidx.viewbinding.ViewBindings;

public final class FeedbackSentBinding2 {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so bind casts nothing here and accepts whatever widget carries the
     * barrier id.
     */
    @NonNull
    public final View barrier;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final TextView feedbackSentHeader;

    @NonNull
    public final ImageView feedbackSentIcon;

    @NonNull
    public final ConstraintLayout mainConstraint;

    private FeedbackSentBinding2(@NonNull ConstraintLayout rootView, @NonNull View barrier,
            @NonNull TextView errorMessage, @NonNull TextView feedbackSentHeader,
            @NonNull ImageView feedbackSentIcon, @NonNull ConstraintLayout mainConstraint) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.errorMessage = errorMessage;
        this.feedbackSentHeader = feedbackSentHeader;
        this.feedbackSentIcon = feedbackSentIcon;
        this.mainConstraint = mainConstraint;
    }

    @NonNull
    public static FeedbackSentBinding2 bind(@NonNull View rootView) {
        // Holds the most recent id searched for, which lets the code after the labeled block
        // report the view that was missing.
        int id;
        missingId: {
            id = R.id.barrier;
            View barrier = ViewBindings.findChildViewById(rootView, id);
            // The first null ends the whole block through the labeled break. For example, if
            // error_message is absent, the header and icon are never searched for.
            if (barrier == null) {
                break missingId;
            }

            id = R.id.error_message;
            TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.feedback_sent_header;
            TextView feedbackSentHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackSentHeader == null) {
                break missingId;
            }

            id = R.id.feedback_sent_icon;
            ImageView feedbackSentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackSentIcon == null) {
                break missingId;
            }

            // The root is aliased only after all four lookups succeed. A root that is not a
            // ConstraintLayout therefore fails with ClassCastException at this cast, not with the
            // missing-view exception.
            ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

            return new FeedbackSentBinding2((ConstraintLayout) rootView, barrier, errorMessage,
                    feedbackSentHeader, feedbackSentIcon, mainConstraint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
