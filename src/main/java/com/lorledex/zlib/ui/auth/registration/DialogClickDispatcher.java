/*
 * A DialogInterface.OnClickListener shared by several dialogs and fragments. Each instance stores
 * an integer type and a Fragment, and onClick casts the fragment to the class that case expects
 * and runs its action. The which argument is never read, so the same action runs whichever dialog
 * button the listener is attached to. Types 0 to 7 each have their own case, and every other value
 * goes to logout.
 */
package com.lorledex.zlib.ui.auth.registration;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lorledex.zlib.ui.library.ValuePickerDialogFragment;
import com.lorledex.zlib.ui.library.search.SearchSortDialogFragment;
import com.lorledex.zlib.ui.main.ErrorDialogFragment;
import com.lorledex.zlib.ui.main.InfoDialogFragment;
import com.lorledex.zlib.ui.mybooks.downloaded.DownloadedFragment;
import com.lorledex.zlib.ui.mybooks.saved.SavedBooksFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.ContactUsMessageSentDialogFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.LogOutDialogFragment;

// Routes dialog button clicks to the handler selected by type.
public final class DialogClickDispatcher implements DialogInterface.OnClickListener {

    public final int type;

    /**
     * Must be an instance of the class the type's case casts to; otherwise the click throws
     * ClassCastException.
     */
    public final Fragment target;

    public DialogClickDispatcher(int type, Fragment fragment) {
        
        this.type = type;
        this.target = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        
        switch (this.type) {
            case 0:
                RegistrationErrorDialogFragment.cancelAndDismiss((RegistrationErrorDialogFragment) this.target);
                return;
            case 1:
                ValuePickerDialogFragment.commitLanguageSelection((ValuePickerDialogFragment) this.target, dialogInterface);
                return;
            case 2:
                DialogFragment sortDialogFragment = (SearchSortDialogFragment) this.target;
                // Throws NullPointerException if the listener was built with a null fragment.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sortDialogFragment, "this$0");
                Dialog sortDialog = sortDialogFragment.getDialog();
                // getDialog returns null when the fragment currently has no dialog, so a late
                // click does nothing instead of crashing.
                if (sortDialog != null) {
                    sortDialog.dismiss();
                }
                return;
            case 3:
                ErrorDialogFragment.clearLoadingAndDismiss((ErrorDialogFragment) this.target);
                return;
            case 4:
                DialogFragment infoDialogFragment = (InfoDialogFragment) this.target;
                InfoDialogFragment.Companion companion = InfoDialogFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(infoDialogFragment, "this$0");
                Dialog infoDialog = infoDialogFragment.getDialog();
                // Same null guard as for the sort dialog.
                if (infoDialog != null) {
                    infoDialog.dismiss();
                }
                return;
            case 5:
                DownloadedFragment.deleteSelected((DownloadedFragment) this.target);
                return;
            case 6:
                SavedBooksFragment.removeSelectedBooks((SavedBooksFragment) this.target);
                return;
            case 7:
                DialogFragment sentDialogFragment = (ContactUsMessageSentDialogFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sentDialogFragment, "this$0");
                Dialog sentDialog = sentDialogFragment.getDialog();
                // Same null guard; the button only closes the confirmation dialog.
                if (sentDialog != null) {
                    sentDialog.dismiss();
                }
                return;
            // Any type other than 0 to 7, negatives included, casts the target to
            // LogOutDialogFragment and logs out.
            default:
                LogOutDialogFragment.logOut((LogOutDialogFragment) this.target);
        }
    }
}
