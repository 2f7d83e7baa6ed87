/*
 * Binds the refund dialog layout: bindRefundDialog looks up six TextViews under a ConstraintLayout
 * root in a fixed order. It either throws with the first missing id's resource name or returns an
 * object holding all six plus the root. The object carries no logic; callers read each text view
 * from its public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

public final class RefundDialogBinding {
    private final ConstraintLayout rootView;

    public final TextView amountTitle;

    public final TextView amountValue;

    public final TextView dialogTitle;

    public final TextView expirationTitle;

    public final TextView expirationValue;

    public final TextView refundedText;

    /**
     * All six view parameters are TextViews, so the compiler cannot catch swapped arguments. The
     * call in bindRefundDialog must keep the order amountTitle, amountValue, dialogTitle,
     * expirationTitle, expirationValue, refundedText.
     */
    private RefundDialogBinding(ConstraintLayout rootView, TextView amountTitle,
            TextView amountValue, TextView dialogTitle, TextView expirationTitle,
            TextView expirationValue, TextView refundedText) {
        this.rootView = rootView;
        this.amountTitle = amountTitle;
        this.amountValue = amountValue;
        this.dialogTitle = dialogTitle;
        this.expirationTitle = expirationTitle;
        this.expirationValue = expirationValue;
        this.refundedText = refundedText;
    }

    public static RefundDialogBinding bindRefundDialog(View view) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The first failed lookup breaks out here; if both amount_value and refunded_text were
        // missing, only amount_value would be reported.
        missingId: {
            id = R.id.amount_title;
            TextView amountTitle = ViewBindings.findChildViewById(view, R.id.amount_title);
            if (amountTitle == null) {
                break missingId;
            }

            id = R.id.amount_value;
            TextView amountValue = ViewBindings.findChildViewById(view, R.id.amount_value);
            if (amountValue == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(view, R.id.dialog_title);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.expiration_title;
            TextView expirationTitle = ViewBindings.findChildViewById(view, R.id.expiration_title);
            if (expirationTitle == null) {
                break missingId;
            }

            id = R.id.expiration_value;
            TextView expirationValue = ViewBindings.findChildViewById(view, R.id.expiration_value);
            if (expirationValue == null) {
                break missingId;
            }

            id = R.id.refunded_text;
            TextView refundedText = ViewBindings.findChildViewById(view, R.id.refunded_text);
            if (refundedText == null) {
                break missingId;
            }

            // Runs only once every lookup returned a view; a root that is not a ConstraintLayout
            // throws ClassCastException at this cast.
            return new RefundDialogBinding((ConstraintLayout) view, amountTitle, amountValue,
                    dialogTitle, expirationTitle, expirationValue, refundedText);
        }
        // getResourceName turns the int id into its package:id/entry name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
