/*
 * Binds the feedback-sent layout: bindFeedbackSent looks up four children under the given root and
 * reports the first missing one by resource name. Otherwise it builds an object whose
 * mainConstraint and rootView both point to the root itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

public final class FeedbackSentBinding3 {
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so whatever view class carries the barrier id is accepted without a
     * cast failure.
     */
    public final View barrier;

    public final ImageView feedbackSentIcon;

    public final TextView infoMessage;

    public final TextView infoTitle;

    public final ConstraintLayout mainConstraint;

    private FeedbackSentBinding3(ConstraintLayout rootView, View barrier,
            ImageView feedbackSentIcon, TextView infoMessage, TextView infoTitle,
            ConstraintLayout mainConstraint) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.feedbackSentIcon = feedbackSentIcon;
        this.infoMessage = infoMessage;
        this.infoTitle = infoTitle;
        this.mainConstraint = mainConstraint;
    }

    public static FeedbackSentBinding3 bindFeedbackSent(View view) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out here with id still set to that lookup, skipping the casts and
        // the return below.
        missingId: {
            id = R.id.barrier;
            View barrier = ViewBindings.findChildViewById(view, R.id.barrier);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.feedback_sent_icon;
            ImageView feedbackSentIcon = ViewBindings.findChildViewById(view, R.id.feedback_sent_icon);
            if (feedbackSentIcon == null) {
                break missingId;
            }

            id = R.id.info_message;
            TextView infoMessage = ViewBindings.findChildViewById(view, R.id.info_message);
            if (infoMessage == null) {
                break missingId;
            }

            id = R.id.info_title;
            TextView infoTitle = ViewBindings.findChildViewById(view, R.id.info_title);
            if (infoTitle == null) {
                break missingId;
            }

            // The root view itself is the main constraint layout.
            ConstraintLayout mainConstraint = (ConstraintLayout) view;

            // mainConstraint and rootView are the same reference. A root that is not a
            // ConstraintLayout throws ClassCastException at the earlier cast, after all four
            // lookups have passed.
            return new FeedbackSentBinding3((ConstraintLayout) view, barrier, feedbackSentIcon, infoMessage, infoTitle, mainConstraint);
        }
        // With info_message missing, for instance, id equals R.id.info_message and the message
        // carries its full package:id/info_message name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
