/*
 * Binds a layout with a header, an icon and an error message. bind checks four children by id in
 * turn, then builds the instance, reusing the root view itself as mainConstraint. A missing child
 * stops the chain, and a NullPointerException names that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorledex.zlib.R;
import androidx.viewbinding.ViewBindings;

public final class FeedbackSent {

    /**
     * Kept as a plain View and fetched without a cast, so bind accepts any view type under the
     * barrier id.
     */
    public final View barrier;
    public final TextView errorMessage;
    public final TextView feedbackSentHeader;
    public final ImageView feedbackSentIcon;
    /**
     * Same object as rootView: it is the root cast to ConstraintLayout, not a separate child found
     * by id.
     */
    public final ConstraintLayout mainConstraint;
    private final ConstraintLayout rootView;

    private FeedbackSent(
            ConstraintLayout rootView,
            View barrier,
            TextView errorMessage,
            TextView feedbackSentHeader,
            ImageView feedbackSentIcon,
            ConstraintLayout mainConstraint
    ) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.errorMessage = errorMessage;
        this.feedbackSentHeader = feedbackSentHeader;
        this.feedbackSentIcon = feedbackSentIcon;
        this.mainConstraint = mainConstraint;
    }

    public static FeedbackSent bind(View rootView) {
        int id = R.id.barrier;
        View barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);

        if (barrier != null) {
            id = R.id.error_message;
            TextView errorMessage = ((TextView) (ViewBindings.findChildViewById(rootView, R.id.error_message)));

            if (errorMessage != null) {
                id = R.id.feedback_sent_header;
                TextView feedbackSentHeader = ((TextView) (ViewBindings.findChildViewById(rootView, R.id.feedback_sent_header)));

                if (feedbackSentHeader != null) {
                    id = R.id.feedback_sent_icon;
                    ImageView feedbackSentIcon = ((ImageView) (ViewBindings.findChildViewById(rootView, R.id.feedback_sent_icon)));

                    if (feedbackSentIcon != null) {
                        // There is no lookup and no id update here, because the root is the view
                        // passed in. If it is not a ConstraintLayout, this cast throws
                        // ClassCastException before the constructor runs.
                        ConstraintLayout mainConstraint = ((ConstraintLayout) (rootView));
                        return new FeedbackSent(((ConstraintLayout) (rootView)), barrier, errorMessage, feedbackSentHeader, feedbackSentIcon, mainConstraint);
                    }
                }
            }
        }

        // At this point id holds the last id that was set, which is the id whose lookup returned
        // null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
