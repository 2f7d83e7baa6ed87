/*
 * Looks up the views of a four-digit code entry layout by resource id and keeps typed references
 * to them for callers to use. The static bind method is the only way to get an instance. It
 * resolves each required child of the given root in a fixed order. Only when every child is found
 * does it cast the root to ConstraintLayout and pass everything to the private constructor. If a
 * lookup comes back null it stops there and throws a NullPointerException naming the missing id,
 * so a returned object never holds a null field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorledex.zlib.R;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per view and nothing else: it sets no listeners and keeps no other
 * state, so changing text or visibility is left to whoever holds the instance.
 */
public final class CodeEntry {

    /**
     * Each digit slot is a pair of views, the editable field and its TextInputLayout. Both halves
     * of all four pairs are looked up by their own ids, so each must exist for bind to succeed.
     */
    public final TextInputEditText digit1;
    public final TextInputLayout digit1Field;

    public final TextInputEditText digit2;
    public final TextInputLayout digit2Field;

    public final TextInputEditText digit3;
    public final TextInputLayout digit3Field;

    public final TextInputEditText digit4;
    public final TextInputLayout digit4Field;

    /**
     * Found through its own id rather than derived from the digit views, so the container must
     * carry the digitsContainer id in the layout.
     */
    public final LinearLayout digitsContainer;

    /**
     * For these views bind checks only that something with the id exists, then casts it. A view of
     * an unrelated type under that id fails with ClassCastException instead of the missing-view
     * exception.
     */
    public final TextView errorText;
    public final TextView mailText;

    public final ProgressBar progressBar;

    public final TextView resendCode;
    public final TextView subtitleText;
    public final TextView timerCounter;
    public final TextView timerText;
    public final TextView title;
    /**
     * The root is not looked up by id; it is the view passed to bind, cast to ConstraintLayout,
     * and unlike the children it is private.
     */
    private final ConstraintLayout rootView;

    /**
     * Private so that bind, which checks every view for null first, is the only place instances
     * are made.
     */
    private CodeEntry(
            ConstraintLayout rootView,
            TextInputEditText digit1,
            TextInputLayout digit1Field,
            TextInputEditText digit2,
            TextInputLayout digit2Field,
            TextInputEditText digit3,
            TextInputLayout digit3Field,
            TextInputEditText digit4,
            TextInputLayout digit4Field,
            LinearLayout digitsContainer,
            TextView errorText,
            TextView mailText,
            ProgressBar progressBar,
            TextView resendCode,
            TextView subtitleText,
            TextView timerCounter,
            TextView timerText,
            TextView title
    ) {
        this.rootView = rootView;
        this.digit1 = digit1;
        this.digit1Field = digit1Field;
        this.digit2 = digit2;
        this.digit2Field = digit2Field;
        this.digit3 = digit3;
        this.digit3Field = digit3Field;
        this.digit4 = digit4;
        this.digit4Field = digit4Field;
        this.digitsContainer = digitsContainer;
        this.errorText = errorText;
        this.mailText = mailText;
        this.progressBar = progressBar;
        this.resendCode = resendCode;
        this.subtitleText = subtitleText;
        this.timerCounter = timerCounter;
        this.timerText = timerText;
        this.title = title;
    }

    /**
     * Each lookup is nested inside the null check of the one before, so no lookup after the first
     * missing view is attempted. The local id is reassigned just before every lookup and so always
     * names the view being fetched. Example: if digit1, digit1Field and digit2 are found but
     * digit2Field is not, id was last set to R.id.digit2Field, control falls out of every nested
     * block, and the exception names that id.
     */
    public static CodeEntry bind(View rootView) {
        // Seeded with the first id so that a miss on the very first lookup is reported correctly.
        int id = R.id.digit1;
        // findChildViewById searches the views under rootView and returns null when none carries
        // the id; that null is the only condition the nested ifs test.
        TextInputEditText digit1 = ((TextInputEditText) (ViewBindings.findChildViewById(rootView, R.id.digit1)));

        if (digit1 != null) {
            id = R.id.digit1Field;
            TextInputLayout digit1Field = ((TextInputLayout) (ViewBindings.findChildViewById(rootView, R.id.digit1Field)));

            if (digit1Field != null) {
                id = R.id.digit2;
                TextInputEditText digit2 = ((TextInputEditText) (ViewBindings.findChildViewById(rootView, R.id.digit2)));

                if (digit2 != null) {
                    id = R.id.digit2Field;
                    TextInputLayout digit2Field = ((TextInputLayout) (ViewBindings.findChildViewById(rootView, R.id.digit2Field)));

                    if (digit2Field != null) {
                        id = R.id.digit3;
                        TextInputEditText digit3 = ((TextInputEditText) (ViewBindings.findChildViewById(rootView, R.id.digit3)));

                        if (digit3 != null) {
                            id = R.id.digit3Field;
                            TextInputLayout digit3Field = ((TextInputLayout) (ViewBindings.findChildViewById(rootView, R.id.digit3Field)));

                            if (digit3Field != null) {
                                id = R.id.digit4;
                                TextInputEditText digit4 = ((TextInputEditText) (ViewBindings.findChildViewById(rootView, R.id.digit4)));

                                if (digit4 != null) {
                                    id = R.id.digit4Field;
                                    TextInputLayout digit4Field = ((TextInputLayout) (ViewBindings.findChildViewById(rootView, R.id.digit4Field)));

                                    if (digit4Field != null) {
                                        id = R.id.digitsContainer;
                                        LinearLayout digitsContainer = ((LinearLayout) (ViewBindings.findChildViewById(rootView, R.id.digitsContainer)));

                                        if (digitsContainer != null) {
                                            id = R.id.errorText;
                                            TextView errorText = ((TextView) (ViewBindings.findChildViewById(rootView, R.id.errorText)));

                                            if (errorText != null) {
                                                id = R.id.mailText;
                                                TextView mailText = ((TextView) (ViewBindings.findChildViewById(rootView, R.id.mailText)));

                                                if (mailText != null) {
                                                    id = R.id.progressBar;
                                                    ProgressBar progressBar = ((ProgressBar) (ViewBindings.findChildViewById(rootView, R.id.progressBar)));

                                                    if (progressBar != null) {
                                                        id = R.id.resendCode;
                                                        TextView resendCode = ((TextView) (ViewBindings.findChildViewById(rootView, R.id.resendCode)));

                                                        if (resendCode != null) {
                                                            id = R.id.subtitleText;
                                                            TextView subtitleText = ((TextView) (ViewBindings.findChildViewById(rootView, R.id.subtitleText)));

                                                            if (subtitleText != null) {
                                                                id = R.id.timerCounter;
                                                                TextView timerCounter = ((TextView) (ViewBindings.findChildViewById(rootView, R.id.timerCounter)));

                                                                if (timerCounter != null) {
                                                                    id = R.id.timerText;
                                                                    TextView timerText = ((TextView) (ViewBindings.findChildViewById(rootView, R.id.timerText)));

                                                                    if (timerText != null) {
                                                                        id = R.id.title;
                                                                        TextView title = ((TextView) (ViewBindings.findChildViewById(rootView, R.id.title)));

                                                                        if (title != null) {
                                                                            // Reached only when all seventeen lookups succeeded.
                                                                            // The root cast comes last, so a root that is not a
                                                                            // ConstraintLayout throws ClassCastException only
                                                                            // after every child was found.
                                                                            return new CodeEntry(((ConstraintLayout) (rootView)), digit1, digit1Field, digit2, digit2Field, digit3, digit3Field, digit4, digit4Field, digitsContainer, errorText, mailText, progressBar, resendCode, subtitleText, timerCounter, timerText, title);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id back into its full name, of the form
        // package:id/entry, so the message names the view instead of giving a number.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
