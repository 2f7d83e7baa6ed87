/*
 * Dialog show listener that sets the dialog window's layout width to -2, which is WRAP_CONTENT.
 * Every option value, 0 to 2 and any other, runs identical steps: it fetches the window's
 * attributes twice and sets the width on each when the window and its attributes are present. A
 * dialog with no window is left unchanged.
 */
package com.lorledex.zlib.ui.library.search;

import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;


import kotlin.jvm.internal.Intrinsics;

/**
 * Makes the shown dialog wrap its content width (-2).
 */
public final class DialogWidthOnShowListener implements DialogInterface.OnShowListener {

    /**
     * Kept so onShow can reach the dialog's window, because the DialogInterface argument is not
     * used.
     */
    public final androidx.appcompat.app.AlertDialog dialog;
    /**
     * The option does not change the result, since every branch performs the same width update.
     */
    public final int option;

    public DialogWidthOnShowListener(androidx.appcompat.app.AlertDialog dialog, int option) {
        this.option = option;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface it) {
        switch (option) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Window window = dialog.getWindow();
                // getWindow can return null, in which case this write is skipped without error.
                WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
                if (layoutParams != null) {
                    layoutParams.width = -2;
                }
                // The attributes are fetched again and the same width is written once more under
                // the same null guards.
                Window window2 = dialog.getWindow();
                WindowManager.LayoutParams attributes = window2 != null ? window2.getAttributes() : null;
                if (attributes != null) {
                    attributes.width = -2;
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Window window3 = dialog.getWindow();
                WindowManager.LayoutParams layoutParams2 = window3 != null ? window3.getAttributes() : null;
                if (layoutParams2 != null) {
                    layoutParams2.width = -2;
                }
                Window window4 = dialog.getWindow();
                WindowManager.LayoutParams attributes2 = window4 != null ? window4.getAttributes() : null;
                if (attributes2 != null) {
                    attributes2.width = -2;
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Window window5 = dialog.getWindow();
                WindowManager.LayoutParams layoutParams3 = window5 != null ? window5.getAttributes() : null;
                if (layoutParams3 != null) {
                    layoutParams3.width = -2;
                }
                Window window6 = dialog.getWindow();
                WindowManager.LayoutParams attributes3 = window6 != null ? window6.getAttributes() : null;
                if (attributes3 != null) {
                    attributes3.width = -2;
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Window window7 = dialog.getWindow();
                WindowManager.LayoutParams layoutParams4 = window7 != null ? window7.getAttributes() : null;
                if (layoutParams4 != null) {
                    layoutParams4.width = -2;
                }
                Window window8 = dialog.getWindow();
                WindowManager.LayoutParams attributes4 = window8 != null ? window8.getAttributes() : null;
                if (attributes4 != null) {
                    attributes4.width = -2;
                    return;
                }
                return;
        }
    }
}
