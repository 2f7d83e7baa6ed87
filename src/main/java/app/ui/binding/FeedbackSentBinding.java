/*
 * Binds a feedback-confirmation layout. Four children (a barrier, a header, an icon and a
 * subtitle) are found by id in that order, and the root ConstraintLayout is stored twice, as the
 * root and as mainConstraint. A missing child raises a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorledex.zlib.R;

public final class FeedbackSentBinding {

    private final ConstraintLayout rootView;
    /**
     * Kept as a plain View with no cast, so any view class carrying the barrier id is accepted.
     */
    public final View barrier;
    public final TextView feedbackSentHeader;
    public final ImageView feedbackSentIcon;
    public final TextView feedbackSentSubtitle;
    public final ConstraintLayout mainConstraint;

    private FeedbackSentBinding(ConstraintLayout rootView, View barrier,
                                TextView feedbackSentHeader, ImageView feedbackSentIcon,
                                TextView feedbackSentSubtitle, ConstraintLayout mainConstraint) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.feedbackSentHeader = feedbackSentHeader;
        this.feedbackSentIcon = feedbackSentIcon;
        this.feedbackSentSubtitle = feedbackSentSubtitle;
        this.mainConstraint = mainConstraint;
    }

    /**
     * The root is cast only after all four children are found. A root of the wrong class therefore
     * surfaces as ClassCastException at the return, never before the lookups.
     */
    public static FeedbackSentBinding bind(View view) {
        int id = R.id.barrier;
        View barrier = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (barrier != null) {
            id = R.id.feedback_sent_header;
            TextView feedbackSentHeader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (feedbackSentHeader != null) {
                id = R.id.feedback_sent_icon;
                ImageView feedbackSentIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (feedbackSentIcon != null) {
                    id = R.id.feedback_sent_subtitle;
                    TextView feedbackSentSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (feedbackSentSubtitle != null) {
                        // the root layout is also the main constraint
                        return new FeedbackSentBinding((ConstraintLayout) view,
                                barrier,
                                feedbackSentHeader,
                                feedbackSentIcon,
                                feedbackSentSubtitle,
                                (ConstraintLayout) view);
                    }
                }
            }
        }

        // id still holds the id that failed. If the header is missing, for instance, the icon and
        // subtitle are never searched and the message names feedback_sent_header.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
