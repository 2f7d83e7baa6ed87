/*
 * Binds an already inflated feedback-sent layout. bind looks up the header and subtitle text views
 * under the given root and throws if either is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorledex.zlib.R;
import androidx.viewbinding.ViewBindings;

public final class FeedbackSentBinding4 {
  private final ConstraintLayout rootView;

  public final TextView feedbackSentHeader;

  public final TextView feedbackSentSubtitle;

  /**
   * Not found by lookup: it is the root view itself, so it refers to the same object as rootView.
   */
  public final ConstraintLayout mainConstraint;

  private FeedbackSentBinding4(ConstraintLayout rootView,
      TextView feedbackSentHeader, TextView feedbackSentSubtitle,
      ConstraintLayout mainConstraint) {
    this.rootView = rootView;
    this.feedbackSentHeader = feedbackSentHeader;
    this.feedbackSentSubtitle = feedbackSentSubtitle;
    this.mainConstraint = mainConstraint;
  }

  /**
   * The root must be a ConstraintLayout; otherwise the casts throw ClassCastException, but only
   * after both text views are found.
   */
  public static FeedbackSentBinding4 bind(View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.feedback_sent_header;
      TextView feedbackSentHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackSentHeader == null) {
        break missingId;
      }

      id = R.id.feedback_sent_subtitle;
      TextView feedbackSentSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackSentSubtitle == null) {
        break missingId;
      }

      ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

      return new FeedbackSentBinding4((ConstraintLayout) rootView, feedbackSentHeader,
          feedbackSentSubtitle, mainConstraint);
    }
    // getResourceName returns the full package:type/entry form, so a missing subtitle is reported
    // as package:id/feedback_sent_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
