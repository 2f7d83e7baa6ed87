/*
 * Binds an existing dialog view to its title and counter text views, casting the root to
 * ConstraintLayout; if either ID is missing it throws a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

public final class PickerDialogBinding {
    private final ConstraintLayout rootView;

    public final TextView dialogTitle;

    public final TextView pickerCounter;

    private PickerDialogBinding(ConstraintLayout rootView, TextView dialogTitle,
            TextView pickerCounter) {
        this.rootView = rootView;
        this.dialogTitle = dialogTitle;
        this.pickerCounter = pickerCounter;
    }

    /**
     * The title is resolved before the counter, so when both are missing only dialog_title appears
     * in the message.
     */
    public static PickerDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.dialog_title;
            TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.pickerCounter;
            TextView pickerCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pickerCounter == null) {
                break missingId;
            }

            return new PickerDialogBinding((ConstraintLayout) rootView, dialogTitle, pickerCounter);
        }
        // id holds whichever lookup failed, because each step assigns it before searching and the
        // first failure breaks immediately.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
