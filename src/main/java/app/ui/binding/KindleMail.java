/*
 * Binds a form layout with an edit button, a text field inside a TextInputLayout, helper and hint
 * texts, a table header and an inner ConstraintLayout. bind looks up seven children by id in a
 * fixed order. Each lookup runs only after the previous one succeeded. The root itself is exposed
 * as mainConstraint. The first missing id is reported through a NullPointerException; otherwise
 * every public field is non-null.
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

public final class KindleMail {

    public final MaterialButton editDetailsButton;
    /**
     * The editable field and the TextInputLayout stored below are looked up by separate ids, so
     * both ids must be present in the layout.
     */
    public final TextInputEditText kindleEdittext;
    public final TextView kindleHelper;
    public final TextInputLayout kindleMailEditField;
    public final TextView kindleMailExtHint;
    public final TextView kindleMailTableHeader;
    /**
     * Same object as the root, exposed publicly because rootView is private; it is not looked up
     * by id.
     */
    public final ConstraintLayout mainConstraint;
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found by id under the root, distinct from mainConstraint. It is the last
     * view assigned and checked in bind.
     */
    public final ConstraintLayout tableConstraint;

    private KindleMail(
            ConstraintLayout rootView,
            MaterialButton editDetailsButton,
            TextInputEditText kindleEdittext,
            TextView kindleHelper,
            TextInputLayout kindleMailEditField,
            TextView kindleMailExtHint,
            TextView kindleMailTableHeader,
            ConstraintLayout mainConstraint,
            ConstraintLayout tableConstraint
    ) {
        this.rootView = rootView;
        this.editDetailsButton = editDetailsButton;
        this.kindleEdittext = kindleEdittext;
        this.kindleHelper = kindleHelper;
        this.kindleMailEditField = kindleMailEditField;
        this.kindleMailExtHint = kindleMailExtHint;
        this.kindleMailTableHeader = kindleMailTableHeader;
        this.mainConstraint = mainConstraint;
        this.tableConstraint = tableConstraint;
    }

    public static KindleMail bind(View rootView) {
        int id = R.id.edit_details_button;
        MaterialButton editDetailsButton = ((MaterialButton) (ViewBindings.findChildViewById(rootView, R.id.edit_details_button)));

        if (editDetailsButton != null) {
            id = R.id.kindle_edittext;
            TextInputEditText kindleEdittext = ((TextInputEditText) (ViewBindings.findChildViewById(rootView, R.id.kindle_edittext)));

            if (kindleEdittext != null) {
                id = R.id.kindle_helper;
                TextView kindleHelper = ((TextView) (ViewBindings.findChildViewById(rootView, R.id.kindle_helper)));

                if (kindleHelper != null) {
                    id = R.id.kindle_mail_edit_field;
                    TextInputLayout kindleMailEditField = ((TextInputLayout) (ViewBindings.findChildViewById(rootView, R.id.kindle_mail_edit_field)));

                    if (kindleMailEditField != null) {
                        id = R.id.kindle_mail_ext_hint;
                        TextView kindleMailExtHint = ((TextView) (ViewBindings.findChildViewById(rootView, R.id.kindle_mail_ext_hint)));

                        if (kindleMailExtHint != null) {
                            id = R.id.kindle_mail_table_header;
                            TextView kindleMailTableHeader = ((TextView) (ViewBindings.findChildViewById(rootView, R.id.kindle_mail_table_header)));

                            if (kindleMailTableHeader != null) {
                                // The root is cast here, before the final lookup and without
                                // changing id. A root of another type therefore throws
                                // ClassCastException at this point even when table_constraint is
                                // also missing, so that case never produces the missing-view
                                // message.
                                ConstraintLayout mainConstraint = ((ConstraintLayout) (rootView));
                                id = R.id.table_constraint;
                                ConstraintLayout tableConstraint = ((ConstraintLayout) (ViewBindings.findChildViewById(rootView, R.id.table_constraint)));

                                if (tableConstraint != null) {
                                    return new KindleMail(((ConstraintLayout) (rootView)), editDetailsButton, kindleEdittext, kindleHelper, kindleMailEditField, kindleMailExtHint, kindleMailTableHeader, mainConstraint, tableConstraint);
                                }
                            }
                        }
                    }
                }
            }
        }

        // If only the table_constraint lookup failed, id still holds R.id.table_constraint,
        // because the root cast above left it unchanged.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
