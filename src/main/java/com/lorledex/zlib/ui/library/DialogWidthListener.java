/*
 * When an AlertDialog is shown, sets its window width to -2, which is
 * WindowManager.LayoutParams.WRAP_CONTENT, so the dialog sizes to its content. The int given at
 * construction picks one of three switch branches. Each branch checks the dialog for null, then
 * reads the window's attributes twice and assigns the same width each time.
 */
package com.lorledex.zlib.ui.library;

import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.lorledex.zlib.ui.main.InfoDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogWidthListener implements DialogInterface.OnShowListener {
    /**
     * Branch selector: 0, 1 or any other value; all three paths have the same effect on the
     * dialog.
     */
    public final int f$0;
    public final AlertDialog f$1;

    public DialogWidthListener(AlertDialog dialog, int i) {
        this.f$0 = i;
        this.f$1 = dialog;
    }

    /**
     * Runs once the dialog's window exists; a null window or null attributes skip the assignment
     * instead of throwing.
     */
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int i = this.f$0;
        AlertDialog dialog = this.f$1;
        switch (i) {
            case 0:
                // Throws if the dialog is null, before the window is touched.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Window window = dialog.getWindow();
                WindowManager.LayoutParams layoutParams = null;
                WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                if (attributes != null) {
                    attributes.width = -2;
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    layoutParams = window2.getAttributes();
                }
                if (layoutParams != null) {
                    layoutParams.width = -2;
                    return;
                }
                return;
            case 1:
                // Reading InfoDialogFragment.Companion forces that class to be initialized before
                // the width is set.
                InfoDialogFragment.Companion companion = InfoDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Window window3 = dialog.getWindow();
                WindowManager.LayoutParams attributes2 = window3 != null ? window3.getAttributes() : null;
                if (attributes2 != null) {
                    attributes2.width = -2;
                }
                Window window4 = dialog.getWindow();
                WindowManager.LayoutParams attributes3 = window4 != null ? window4.getAttributes() : null;
                if (attributes3 != null) {
                    attributes3.width = -2;
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Window window5 = dialog.getWindow();
                WindowManager.LayoutParams attributes4 = window5 != null ? window5.getAttributes() : null;
                if (attributes4 != null) {
                    attributes4.width = -2;
                }
                Window window6 = dialog.getWindow();
                WindowManager.LayoutParams attributes5 = window6 != null ? window6.getAttributes() : null;
                if (attributes5 != null) {
                    attributes5.width = -2;
                    return;
                }
                return;
        }
    }
}
