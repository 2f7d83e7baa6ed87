/*
 * Binds the login layout to typed references. bindLogin looks up twelve children under a
 * ConstraintLayout root in a fixed order and stops at the first id that finds nothing, throwing
 * with its resource name; otherwise it passes every view to the private constructor. The object
 * holds only final references, so the caller reads the buttons, token input and timer text views
 * straight from its fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

public final class LoginBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton SignInButton;

    /**
     * Declared as LinearLayout, so the divider id must belong to a LinearLayout or a subclass in
     * the layout; any other class fails with ClassCastException during bindLogin.
     */
    public final LinearLayout divider;

    public final MaterialButton googleSignInButton;

    public final MaterialButton mailSignInButton;

    public final TextView textLoginInvite;

    public final TextView timerCounter;

    public final TextView timerText;

    public final TextView title;

    /**
     * The loader shown while a sign-in request runs.
     */
    public final CircularProgressIndicator shSginIn;

    /**
     * tokenField is the TextInputLayout wrapper and tokenInput the edit text inside the same form.
     * Each is looked up by its own id, so both ids must exist in the layout.
     */
    public final TextInputLayout tokenField;

    public final TextInputEditText tokenInput;

    public final TextView whereIsQRLink;

    /**
     * The loader parameter comes last even though its field is declared after title, so callers
     * must follow this parameter order, not the field order. Three MaterialButtons and four
     * TextViews sit side by side here, so a swapped argument would still compile.
     */
    private LoginBinding(ConstraintLayout rootView, MaterialButton SignInButton,
            LinearLayout divider, MaterialButton googleSignInButton,
            MaterialButton mailSignInButton, TextView textLoginInvite, TextView timerCounter,
            TextView timerText, TextView title, TextInputLayout tokenField,
            TextInputEditText tokenInput, TextView whereIsQRLink, CircularProgressIndicator shSginIn) {
        this.rootView = rootView;
        this.SignInButton = SignInButton;
        this.divider = divider;
        this.googleSignInButton = googleSignInButton;
        this.mailSignInButton = mailSignInButton;
        this.textLoginInvite = textLoginInvite;
        this.timerCounter = timerCounter;
        this.timerText = timerText;
        this.title = title;
        // Assignment order has no effect; only the parameter list fixes which argument lands in
        // shSginIn.
        this.shSginIn = shSginIn;
        this.tokenField = tokenField;
        this.tokenInput = tokenInput;
        this.whereIsQRLink = whereIsQRLink;
    }

    public static LoginBinding bindLogin(View view) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.SignInButton;
            MaterialButton SignInButton = ViewBindings.findChildViewById(view, R.id.SignInButton);
            if (SignInButton == null) {
                break missingId;
            }

            id = R.id.divider;
            LinearLayout divider = ViewBindings.findChildViewById(view, R.id.divider);
            if (divider == null) {
                break missingId;
            }

            id = R.id.googleSignInButton;
            MaterialButton googleSignInButton = ViewBindings.findChildViewById(view, R.id.googleSignInButton);
            if (googleSignInButton == null) {
                break missingId;
            }

            id = R.id.mailSignInButton;
            MaterialButton mailSignInButton = ViewBindings.findChildViewById(view, R.id.mailSignInButton);
            if (mailSignInButton == null) {
                break missingId;
            }

            id = R.id.textLoginInvite;
            TextView textLoginInvite = ViewBindings.findChildViewById(view, R.id.textLoginInvite);
            if (textLoginInvite == null) {
                break missingId;
            }

            id = R.id.timerCounter;
            TextView timerCounter = ViewBindings.findChildViewById(view, R.id.timerCounter);
            if (timerCounter == null) {
                break missingId;
            }

            id = R.id.timerText;
            TextView timerText = ViewBindings.findChildViewById(view, R.id.timerText);
            if (timerText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.tokenField;
            TextInputLayout tokenField = ViewBindings.findChildViewById(view, R.id.tokenField);
            if (tokenField == null) {
                break missingId;
            }

            id = R.id.tokenInput;
            TextInputEditText tokenInput = ViewBindings.findChildViewById(view, R.id.tokenInput);
            if (tokenInput == null) {
                break missingId;
            }

            id = R.id.whereIsQRLink;
            TextView whereIsQRLink = ViewBindings.findChildViewById(view, R.id.whereIsQRLink);
            if (whereIsQRLink == null) {
                break missingId;
            }

            // Looked up last, matching its place at the end of the constructor's parameter list.
            id = R.id.shSginIn;
            CircularProgressIndicator shSginIn = ViewBindings.findChildViewById(view, R.id.shSginIn);
            if (shSginIn == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The root is cast to ConstraintLayout
            // here, so a root of another class fails only at this point.
            return new LoginBinding((ConstraintLayout) view, SignInButton, divider,
                    googleSignInButton, mailSignInButton, textLoginInvite, timerCounter, timerText,
                    title, tokenField, tokenInput, whereIsQRLink, shSginIn);
        }
        // With timerText missing, id holds R.id.timerText when the break happens, and the
        // exception message carries its package:id/timerText name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
