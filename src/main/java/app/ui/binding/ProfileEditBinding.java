/*
 * Binds an already inflated profile edit view to typed fields rather than inflating a layout
 * itself. bind looks up eighteen required child views by ID in a fixed order and stops at the
 * first missing one, whose resource name goes into a NullPointerException. The nineteenth field,
 * mainConstraint, is not looked up: it is the root view cast to ConstraintLayout, so it and
 * rootView hold the same object. The constructor is private, so bind is the only way to get an
 * instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

public final class ProfileEditBinding {
  /**
   * The same object as mainConstraint; both come from the rootView passed to bind.
   */
  private final ConstraintLayout rootView;

  public final TextView detailsTableHeader;

  public final MaterialButton editDetailsButton;

  public final MaterialButton editPasswordButton;

  /**
   * The email field layout and its edit text are looked up by separate IDs; bind does not check
   * that one sits inside the other.
   */
  public final TextInputLayout emailEditField;

  public final TextInputEditText emailEdittext;

  public final TextView emailExtHint;

  /**
   * Holds the root view itself, not a child found by ID.
   */
  public final ConstraintLayout mainConstraint;

  public final TextInputEditText nameEdittext;

  public final TextInputLayout newPasswordEditField;

  public final TextInputEditText newPasswordEdittext;

  public final TextView newPasswordExtHint;

  public final TextInputLayout nicknameEditField;

  public final TextView nicknameExtHint;

  public final TextInputLayout oldPasswordEditField;

  public final TextView oldPasswordExtHint;

  public final TextView passwordTableHeader;

  public final TextInputEditText repeatPasswordEdittext;

  public final ConstraintLayout tableConstraint;

  /**
   * Looked up last; the error path can name this ID only after every earlier view has been found.
   */
  public final ConstraintLayout tablePasswordConstraint;

  private ProfileEditBinding(ConstraintLayout rootView,
      TextView detailsTableHeader, MaterialButton editDetailsButton,
      MaterialButton editPasswordButton, TextInputLayout emailEditField,
      TextInputEditText emailEdittext, TextView emailExtHint,
      ConstraintLayout mainConstraint, TextInputEditText nameEdittext,
      TextInputLayout newPasswordEditField,
      TextInputEditText newPasswordEdittext, TextView newPasswordExtHint,
      TextInputLayout nicknameEditField, TextView nicknameExtHint,
      TextInputLayout oldPasswordEditField, TextView oldPasswordExtHint,
      TextView passwordTableHeader, TextInputEditText repeatPasswordEdittext,
      ConstraintLayout tableConstraint, ConstraintLayout tablePasswordConstraint) {
    this.rootView = rootView;
    this.detailsTableHeader = detailsTableHeader;
    this.editDetailsButton = editDetailsButton;
    this.editPasswordButton = editPasswordButton;
    this.emailEditField = emailEditField;
    this.emailEdittext = emailEdittext;
    this.emailExtHint = emailExtHint;
    this.mainConstraint = mainConstraint;
    this.nameEdittext = nameEdittext;
    this.newPasswordEditField = newPasswordEditField;
    this.newPasswordEdittext = newPasswordEdittext;
    this.newPasswordExtHint = newPasswordExtHint;
    this.nicknameEditField = nicknameEditField;
    this.nicknameExtHint = nicknameExtHint;
    this.oldPasswordEditField = oldPasswordEditField;
    this.oldPasswordExtHint = oldPasswordExtHint;
    this.passwordTableHeader = passwordTableHeader;
    this.repeatPasswordEdittext = repeatPasswordEdittext;
    this.tableConstraint = tableConstraint;
    this.tablePasswordConstraint = tablePasswordConstraint;
  }

  /**
   * rootView must already contain the views; bind neither inflates nor attaches anything, and a
   * root lacking any of the eighteen IDs throws instead of returning a partial binding.
   */
  public static ProfileEditBinding bind(View rootView) {
    // Keeps the ID of the current lookup, so the code after the block knows which view was
    // missing.
    int id;
    // Any break skips the return and falls through to the exception; the first absent ID in this
    // order is the one reported.
    missingId: {
      id = R.id.details_table_header;
      TextView detailsTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailsTableHeader == null) {
        break missingId;
      }

      id = R.id.edit_details_button;
      MaterialButton editDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsButton == null) {
        break missingId;
      }

      id = R.id.edit_password_button;
      MaterialButton editPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordButton == null) {
        break missingId;
      }

      id = R.id.email_edit_field;
      TextInputLayout emailEditField = ViewBindings.findChildViewById(rootView, id);
      if (emailEditField == null) {
        break missingId;
      }

      id = R.id.email_edittext;
      TextInputEditText emailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (emailEdittext == null) {
        break missingId;
      }

      id = R.id.email_ext_hint;
      TextView emailExtHint = ViewBindings.findChildViewById(rootView, id);
      if (emailExtHint == null) {
        break missingId;
      }

      // The root cast happens here, before the remaining lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException even when later views are also missing.
      ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

      id = R.id.name_edittext;
      TextInputEditText nameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (nameEdittext == null) {
        break missingId;
      }

      id = R.id.new_password_edit_field;
      TextInputLayout newPasswordEditField = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditField == null) {
        break missingId;
      }

      id = R.id.new_password_edittext;
      TextInputEditText newPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.new_password_ext_hint;
      TextView newPasswordExtHint = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordExtHint == null) {
        break missingId;
      }

      id = R.id.nickname_edit_field;
      TextInputLayout nicknameEditField = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEditField == null) {
        break missingId;
      }

      id = R.id.nickname_ext_hint;
      TextView nicknameExtHint = ViewBindings.findChildViewById(rootView, id);
      if (nicknameExtHint == null) {
        break missingId;
      }

      id = R.id.old_password_edit_field;
      TextInputLayout oldPasswordEditField = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEditField == null) {
        break missingId;
      }

      id = R.id.old_password_ext_hint;
      TextView oldPasswordExtHint = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordExtHint == null) {
        break missingId;
      }

      id = R.id.password_table_header;
      TextView passwordTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (passwordTableHeader == null) {
        break missingId;
      }

      id = R.id.repeat_password_edittext;
      TextInputEditText repeatPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.table_constraint;
      ConstraintLayout tableConstraint = ViewBindings.findChildViewById(rootView, id);
      if (tableConstraint == null) {
        break missingId;
      }

      // Last lookup: getting past it means all eighteen views exist.
      id = R.id.table_password_constraint;
      ConstraintLayout tablePasswordConstraint = ViewBindings.findChildViewById(rootView, id);
      if (tablePasswordConstraint == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, and mainConstraint passes the earlier cast,
      // so both fields end up as the same object.
      return new ProfileEditBinding((ConstraintLayout) rootView, detailsTableHeader,
          editDetailsButton, editPasswordButton, emailEditField, emailEdittext, emailExtHint,
          mainConstraint, nameEdittext, newPasswordEditField, newPasswordEdittext, newPasswordExtHint,
          nicknameEditField, nicknameExtHint, oldPasswordEditField, oldPasswordExtHint,
          passwordTableHeader, repeatPasswordEdittext, tableConstraint, tablePasswordConstraint);
    }
    // Example: if only the repeat password edit text is missing, the lookups through the password
    // table header succeed, id keeps R.id.repeat_password_edittext, and the message ends with its
    // name in package:id/repeat_password_edittext form.
    String missingId = rootView.getResources().getResourceName(id);
    // The name travels in the exception message, so callers that catch it can read the missing
    // view from getMessage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
