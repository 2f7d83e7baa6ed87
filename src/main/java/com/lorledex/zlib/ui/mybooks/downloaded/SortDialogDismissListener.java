/*
 * Dismisses the dialog of one of four dialog fragments when a dialog button is clicked, with kind
 * picking the expected fragment class: 0 DownloadedSortDialogFragment, 1 SortDialogFragment, 2
 * LogOutDialogFragment, any other SingleDonationDialogFragment. Every branch does the same work,
 * so which button was pressed does not matter.
 */
package com.lorledex.zlib.ui.mybooks.downloaded;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.lorledex.zlib.ui.mybooks.saved.SortDialogFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.LogOutDialogFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.donations.SingleDonationDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SortDialogDismissListener
implements DialogInterface.OnClickListener {
    public final int kind;
    public final DialogFragment fragment;

    public SortDialogDismissListener(DialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Each branch casts the stored fragment to its class, which throws ClassCastException on a
     * mismatch even though the result goes back into a DialogFragment variable, and then checks it
     * is non-null.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogFragment dialogFragment = this.fragment;
        switch (this.kind) {
            default: {
                dialogFragment = (SingleDonationDialogFragment)dialogFragment;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                Dialog dialog = dialogFragment.getDialog();
                // getDialog is null when the fragment holds no dialog at that moment; the click
                // then does nothing.
                if (dialog == null) return;
                dialog.dismiss();
                return;
            }
            case 2: {
                dialogFragment = (LogOutDialogFragment)dialogFragment;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                Dialog dialog = dialogFragment.getDialog();
                if (dialog == null) return;
                dialog.dismiss();
                return;
            }
            case 1: {
                dialogFragment = (SortDialogFragment)dialogFragment;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                Dialog dialog = dialogFragment.getDialog();
                if (dialog == null) return;
                dialog.dismiss();
                return;
            }
            // Kind 0 leaves the switch here and reaches the DownloadedSortDialogFragment branch
            // below.
            case 0: 
        }
        dialogFragment = (DownloadedSortDialogFragment)dialogFragment;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        Dialog dialog = dialogFragment.getDialog();
        if (dialog == null) return;
        dialog.dismiss();
    }
}
