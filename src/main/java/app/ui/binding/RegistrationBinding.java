/*
 * Binds a registration form: a start button, an agreement note, a login invite, a title, and three
 * text inputs for email, nickname and password. Each input is made of a TextInputLayout field and
 * the TextInputEditText inside it. bind checks all ten ids one by one and builds the binding only
 * when every one is present; otherwise it throws a NullPointerException naming the first missing
 * id. An edit text and its wrapping field are separate required lookups, so both ids must exist.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorledex.zlib.R;

public final class RegistrationBinding {

    private final ConstraintLayout rootView;
    public final MaterialButton activityRegistrationStartButton;
    public final TextView agreementReminder;
    /**
     * email, nickname and password hold the editable text, while the matching Field members are
     * the outer Material layouts. Hints and error messages are set on the layout; the typed text
     * is read from the edit text.
     */
    public final TextInputEditText email;
    public final TextInputLayout emailField;
    public final TextInputEditText nickname;
    public final TextInputLayout nicknameField;
    public final TextInputEditText password;
    public final TextInputLayout passwordField;
    public final TextView textLoginInvite;
    public final TextView title;

    /**
     * Receives the eleven references in the order bind finds them, with the root first, and only
     * assigns them.
     */
    private RegistrationBinding(ConstraintLayout rootView, MaterialButton activityRegistrationStartButton, TextView agreementReminder, TextInputEditText email, TextInputLayout emailField, TextInputEditText nickname, TextInputLayout nicknameField, TextInputEditText password, TextInputLayout passwordField, TextView textLoginInvite, TextView title) {
        this.rootView = rootView;
        this.activityRegistrationStartButton = activityRegistrationStartButton;
        this.agreementReminder = agreementReminder;
        this.email = email;
        this.emailField = emailField;
        this.nickname = nickname;
        this.nicknameField = nicknameField;
        this.password = password;
        this.passwordField = passwordField;
        this.textLoginInvite = textLoginInvite;
        this.title = title;
    }

    /**
     * Lookup order follows the field order: the button, the reminder, then each input as edit text
     * followed by its layout, then the invite and the title. For example, if nickname_field is
     * absent, the first five lookups succeed and id ends at R.id.nickname_field. The password
     * pair, the invite and the title are then never searched.
     */
    public static RegistrationBinding bind(View view) {
        int id = R.id.activityRegistrationStartButton;
        MaterialButton btn = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (btn != null) {
            id = R.id.agreement_reminder;
            TextView agreementReminder = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (agreementReminder != null) {
                id = R.id.email;
                // These casts expect the Material text field classes. A plain EditText under the
                // email id would fail with ClassCastException rather than the missing-view error.
                TextInputEditText email = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (email != null) {
                    id = R.id.email_field;
                    TextInputLayout emailField = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (emailField != null) {
                        id = R.id.nickname;
                        TextInputEditText nick = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (nick != null) {
                            id = R.id.nickname_field;
                            TextInputLayout nickField = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (nickField != null) {
                                id = R.id.password;
                                TextInputEditText password = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (password != null) {
                                    id = R.id.password_field;
                                    TextInputLayout passField = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (passField != null) {
                                        id = R.id.textLoginInvite;
                                        TextView loginInvite = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (loginInvite != null) {
                                            id = R.id.title;
                                            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (title != null) {
                                                // The root is treated as a ConstraintLayout only
                                                // here, after all ten children are confirmed.
                                                return new RegistrationBinding((ConstraintLayout) view, btn, agreementReminder, email, emailField, nick, nickField, password, passField, loginInvite, title);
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
        // The resource name keeps each id exactly as declared in the layout, so mixed styles such
        // as textLoginInvite and agreement_reminder appear unchanged in the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
