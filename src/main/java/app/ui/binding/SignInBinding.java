/*
 * Gives typed access to the twelve child views of a ConstraintLayout-rooted screen: three buttons,
 * two input layouts with their edit texts, three text labels, a divider layout and a progress
 * indicator. bind finds every view by id in a fixed order and passes them to the private
 * constructor; if any is missing it throws with that view's resource name, so a returned binding
 * has no null fields. Several ids, among them divider, textLoginInvite and title, are the same
 * constants QrScannerBinding resolves, each found only under the root passed to its own bind.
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

public final class SignInBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton SignInButton;

  public final LinearLayout divider;

  /**
   * emailField is the input layout and mail the edit text; they use unrelated ids, email_field and
   * mail, and are looked up independently, so both must exist.
   */
  public final TextInputLayout emailField;

  public final MaterialButton googleSignInButton;

  public final TextInputEditText mail;

  public final MaterialButton mailSignInButton;

  public final TextInputEditText password;

  public final TextInputLayout passwordField;

  public final TextView passwordRecoveryTextView;

  public final TextView textLoginInvite;

  public final TextView title;

  /**
   * The loader shown while a sign-in request runs.
   */
  public final CircularProgressIndicator shSginIn;

  /**
   * Arguments arrive in lookup order; three MaterialButton and three TextView parameters mean a
   * swapped pair would still compile, so keep the call in bind in step with this list.
   */
  private SignInBinding(ConstraintLayout rootView, MaterialButton SignInButton,
      LinearLayout divider, TextInputLayout emailField,
      MaterialButton googleSignInButton, TextInputEditText mail,
      MaterialButton mailSignInButton, TextInputEditText password,
      TextInputLayout passwordField, TextView passwordRecoveryTextView,
      TextView textLoginInvite, TextView title, CircularProgressIndicator shSginIn) {
    this.rootView = rootView;
    this.SignInButton = SignInButton;
    this.divider = divider;
    this.emailField = emailField;
    this.googleSignInButton = googleSignInButton;
    this.mail = mail;
    this.mailSignInButton = mailSignInButton;
    this.password = password;
    this.passwordField = passwordField;
    this.passwordRecoveryTextView = passwordRecoveryTextView;
    this.textLoginInvite = textLoginInvite;
    this.title = title;
    this.shSginIn = shSginIn;
  }

  /**
   * Twelve lookups run in order and stop at the first null; for example, if password is absent the
   * first six views are found, id is set to R.id.password, and passwordField onward is never
   * searched.
   */
  public static SignInBinding bind(View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.SignInButton;
      MaterialButton SignInButton = ViewBindings.findChildViewById(rootView, id);
      if (SignInButton == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email_field;
      TextInputLayout emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.googleSignInButton;
      MaterialButton googleSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
        break missingId;
      }

      id = R.id.mail;
      TextInputEditText mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.mailSignInButton;
      MaterialButton mailSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (mailSignInButton == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_field;
      TextInputLayout passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.passwordRecoveryTextView;
      TextView passwordRecoveryTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordRecoveryTextView == null) {
        break missingId;
      }

      id = R.id.textLoginInvite;
      TextView textLoginInvite = ViewBindings.findChildViewById(rootView, id);
      if (textLoginInvite == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // shSginIn is required like every other view here, so a layout without it makes bind throw
      // rather than leave the field null.
      id = R.id.shSginIn;
      CircularProgressIndicator shSginIn = ViewBindings.findChildViewById(rootView, id);
      if (shSginIn == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast comes last, so a root that is
      // not a ConstraintLayout fails with ClassCastException instead.
      return new SignInBinding((ConstraintLayout) rootView, SignInButton, divider, emailField,
          googleSignInButton, mail, mailSignInButton, password, passwordField,
          passwordRecoveryTextView, textLoginInvite, title, shSginIn);
    }
    // The message names the view through getResourceName, in the form package:id/password, so the
    // absent entry can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
