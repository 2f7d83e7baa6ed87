/*
 * Wraps an already inflated contact form and exposes its parts as typed fields: subject and
 * message inputs with their hints, the send button, a table header and nested layouts. bind does
 * not inflate anything. It receives an existing root and treats that root itself as the main
 * constraint layout. It then resolves the remaining nine children by ID in alphabetical order.
 * Every child must exist, and the first missing one aborts binding with an exception that names
 * it.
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

public final class ContactUsBinding {

    /**
     * Same object as mainConstraint; both are assigned from the view passed to bind.
     */
    private final ConstraintLayout rootView;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#main_constraint}
     */
    public final ConstraintLayout mainConstraint;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#message_edit_field}
     */
    public final TextInputLayout messageEditField;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#message_edittext}
     */
    public final TextInputEditText messageEdittext;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#message_ext_hint}
     */
    public final TextView messageExtHint;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#send_button}
     */
    public final MaterialButton sendButton;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#subject_edit_field}
     */
    public final TextInputLayout subjectEditField;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#subject_edittext}
     */
    public final TextInputEditText subjectEdittext;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#subject_ext_hint}
     */
    public final TextView subjectExtHint;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#support_table_header}
     */
    public final TextView supportTableHeader;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#table_constraint}
     */
    public final ConstraintLayout tableConstraint;

    /**
     * Private, so instances come only from bind, which makes sure every argument is non-null
     * before calling it.
     */
    private ContactUsBinding(ConstraintLayout rootView, ConstraintLayout mainConstraint,
            TextInputLayout messageEditField, TextInputEditText messageEdittext,
            TextView messageExtHint, MaterialButton sendButton, TextInputLayout subjectEditField,
            TextInputEditText subjectEdittext, TextView subjectExtHint, TextView supportTableHeader,
            ConstraintLayout tableConstraint) {
        this.rootView = rootView;
        this.mainConstraint = mainConstraint;
        this.messageEditField = messageEditField;
        this.messageEdittext = messageEdittext;
        this.messageExtHint = messageExtHint;
        this.sendButton = sendButton;
        this.subjectEditField = subjectEditField;
        this.subjectEdittext = subjectEdittext;
        this.subjectExtHint = subjectExtHint;
        this.supportTableHeader = supportTableHeader;
        this.tableConstraint = tableConstraint;
    }

    /**
     * Requires rootView to be a ConstraintLayout that contains every listed child. Nothing is
     * inflated or attached here.
     */
    public static ContactUsBinding bind(View rootView) {
        // The root doubles as main_constraint, so that ID is never searched for. A root that is
        // not a ConstraintLayout throws ClassCastException here, before any lookup runs.
        ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

        // The last ID attempted, reported by the throw below when a lookup returns null.
        int id;
        missingId: {
            // Lookups search rootView's descendants, and their order decides which ID is reported.
            // For example, with both message views absent, message_edit_field is named.
            id = R.id.message_edit_field;
            TextInputLayout messageEditField = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (messageEditField == null) {
                break missingId;
            }

            id = R.id.message_edittext;
            TextInputEditText messageEdittext = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (messageEdittext == null) {
                break missingId;
            }

            id = R.id.message_ext_hint;
            TextView messageExtHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageExtHint == null) {
                break missingId;
            }

            id = R.id.send_button;
            MaterialButton sendButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.subject_edit_field;
            TextInputLayout subjectEditField = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (subjectEditField == null) {
                break missingId;
            }

            id = R.id.subject_edittext;
            TextInputEditText subjectEdittext = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (subjectEdittext == null) {
                break missingId;
            }

            id = R.id.subject_ext_hint;
            TextView subjectExtHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subjectExtHint == null) {
                break missingId;
            }

            id = R.id.support_table_header;
            TextView supportTableHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (supportTableHeader == null) {
                break missingId;
            }

            id = R.id.table_constraint;
            // table_constraint is a nested ConstraintLayout separate from the root, so it has to
            // be found by ID.
            ConstraintLayout tableConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (tableConstraint == null) {
                break missingId;
            }

            // The root reaches the constructor twice: once as the root and again as
            // mainConstraint.
            return new ContactUsBinding((ConstraintLayout) rootView, mainConstraint,
                    messageEditField, messageEdittext, messageExtHint, sendButton,
                    subjectEditField, subjectEdittext, subjectExtHint, supportTableHeader,
                    tableConstraint);
        }
        // getResourceName gives the full resource name of the missing ID, so the failing layout
        // entry can be identified from the exception message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
