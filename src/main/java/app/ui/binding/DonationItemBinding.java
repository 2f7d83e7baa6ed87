/*
 * Inflates a donation list row under a RecyclerView parent without attaching it. It then resolves
 * the row's three required child text views and returns them with the root as a holder of final
 * fields. Lookups run in order, and the first missing ID ends the attempt with a
 * NullPointerException naming that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

public final class DonationItemBinding {
    private final ConstraintLayout rootView;

    public final TextView donationAmount;

    public final TextView refunded;

    public final TextView singleDonationButton;

    private DonationItemBinding(ConstraintLayout rootView,
            TextView donationAmount, TextView refunded,
            TextView singleDonationButton) {
        this.rootView = rootView;
        this.donationAmount = donationAmount;
        this.refunded = refunded;
        this.singleDonationButton = singleDonationButton;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * attachToRoot is false, so the RecyclerView parent supplies only layout params; the root must
     * be a ConstraintLayout or the cast in the constructor call throws.
     */
    public static DonationItemBinding inflate(LayoutInflater inflater,
            RecyclerView parent) {
        View root = inflater.inflate(R.layout.list_donations, parent, false);
        int id;
        // Any failed lookup breaks out to the throw below, with id still holding the ID that was
        // not found.
        missingId: {
            id = R.id.donationAmount;
            TextView donationAmount = (TextView) ViewBindings.findChildViewById(root, id);
            if (donationAmount == null) {
                break missingId;
            }

            id = R.id.refunded;
            TextView refunded = (TextView) ViewBindings.findChildViewById(root, id);
            if (refunded == null) {
                break missingId;
            }

            id = R.id.single_donation_button;
            TextView singleDonationButton = (TextView) ViewBindings.findChildViewById(root, id);
            if (singleDonationButton == null) {
                break missingId;
            }

            return new DonationItemBinding((ConstraintLayout) root, donationAmount, refunded,
                    singleDonationButton);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
