/*
 * Binds an already inflated login screen with a title and subtitle, an email input layout and its
 * field, a divider row, a QR viewfinder frame, and the remembered-password and login-invite texts.
 * It also exposes three buttons: SendButton, mailSignInButton and googleSignInButton. bind
 * resolves all twelve children by ID in order and builds the binding only when each one is
 * present; the first missing ID is reported in a NullPointerException. Unlike the contact and
 * profile bindings, main_constraint here is a nested layout found by lookup, not the root itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

public final class LoginBinding2 {

    /**
     * Root of the tree passed to bind, a different object from mainConstraint.
     */
    private final ConstraintLayout rootView;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#SendButton}
     */
    public final MaterialButton SendButton;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#divider}
     */
    public final LinearLayout divider;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#email_field}
     */
    public final TextInputLayout emailField;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#googleSignInButton}
     */
    public final MaterialButton googleSignInButton;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#mail}
     */
    public final TextInputEditText mail;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#mailSignInButton}
     */
    public final MaterialButton mailSignInButton;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#main_constraint}
     */
    public final ConstraintLayout mainConstraint;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#qrViewfinderFrame}
     */
    public final ImageView qrViewfinderFrame;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#rememberedPassword}
     */
    public final TextView rememberedPassword;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#subtitle}
     */
    public final TextView subtitle;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#textLoginInvite}
     */
    public final TextView textLoginInvite;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#title}
     */
    public final TextView title;

    /**
     * Parameters follow bind's lookup order. SendButton's capitalised name mirrors its resource
     * ID, R.id.SendButton.
     */
    private LoginBinding2(ConstraintLayout rootView, MaterialButton SendButton, LinearLayout divider,
            TextInputLayout emailField, MaterialButton googleSignInButton, TextInputEditText mail,
            MaterialButton mailSignInButton, ConstraintLayout mainConstraint,
            ImageView qrViewfinderFrame, TextView rememberedPassword, TextView subtitle,
            TextView textLoginInvite, TextView title) {
        this.rootView = rootView;
        this.SendButton = SendButton;
        this.divider = divider;
        this.emailField = emailField;
        this.googleSignInButton = googleSignInButton;
        this.mail = mail;
        this.mailSignInButton = mailSignInButton;
        this.mainConstraint = mainConstraint;
        this.qrViewfinderFrame = qrViewfinderFrame;
        this.rememberedPassword = rememberedPassword;
        this.subtitle = subtitle;
        this.textLoginInvite = textLoginInvite;
        this.title = title;
    }

    /**
     * rootView must be a ConstraintLayout that already holds every required ID; nothing is
     * inflated here.
     */
    public static LoginBinding2 bind(View rootView) {
        // The current lookup ID, kept so the failure path can name it.
        int id;
        missingId: {
            id = R.id.SendButton;
            MaterialButton SendButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (SendButton == null) {
                break missingId;
            }

            // divider is cast to LinearLayout, so if the layout gives that ID another view type,
            // ClassCastException is thrown here before the null check.
            id = R.id.divider;
            LinearLayout divider = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.email_field;
            TextInputLayout emailField = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (emailField == null) {
                break missingId;
            }

            id = R.id.googleSignInButton;
            MaterialButton googleSignInButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (googleSignInButton == null) {
                break missingId;
            }

            // mail and emailField are looked up separately, and each must exist on its own for
            // bind to succeed.
            id = R.id.mail;
            TextInputEditText mail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (mail == null) {
                break missingId;
            }

            id = R.id.mailSignInButton;
            MaterialButton mailSignInButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (mailSignInButton == null) {
                break missingId;
            }

            // Searched among rootView's descendants, so this is a nested ConstraintLayout and not
            // the root.
            id = R.id.main_constraint;
            ConstraintLayout mainConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainConstraint == null) {
                break missingId;
            }

            id = R.id.qrViewfinderFrame;
            ImageView qrViewfinderFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (qrViewfinderFrame == null) {
                break missingId;
            }

            id = R.id.rememberedPassword;
            TextView rememberedPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rememberedPassword == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // textLoginInvite has the same ID as the welcome screen's invite text. Lookups are
            // scoped to rootView, so the two do not collide.
            id = R.id.textLoginInvite;
            TextView textLoginInvite = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textLoginInvite == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after every lookup has succeeded.
            return new LoginBinding2((ConstraintLayout) rootView, SendButton, divider, emailField,
                    googleSignInButton, mail, mailSignInButton, mainConstraint, qrViewfinderFrame,
                    rememberedPassword, subtitle, textLoginInvite, title);
        }
        // For example, if only title is missing, eleven lookups pass and the message names title.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
