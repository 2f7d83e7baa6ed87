/*
 * Handles delete presses on a CodeEntry's digit fields. When the watched field is empty, it steps
 * focus back one field and consumes the key event. classId selects the pair: id 0 watches digit2
 * and moves to digit1, and id 1 watches digit4 and moves to digit3. Id 2, or any other id, watches
 * digit3 and moves to digit2. Any other key or action, or a non-empty field, returns false and
 * leaves the event to the view.
 */
package com.lorledex.zlib.ui.auth.recoveredpassword;

import android.view.KeyEvent;
import android.view.View;

import app.ui.binding.CodeEntry;


import kotlin.jvm.internal.Intrinsics;

// Moves focus back to the previous digit field when delete is pressed on an empty one.
public final class RecoveredPassDigitKeyListener implements View.OnKeyListener {
    public final int classId;
    public final CodeEntry codeEntry;

    public RecoveredPassDigitKeyListener(CodeEntry codeEntry, int i) {
        this.classId = i;
        this.codeEntry = codeEntry;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Set only inside the matching branch, then read once to choose between consuming the
        // event and passing it on.
        boolean z = false;
        int i2 = this.classId;
        CodeEntry codeEntry = this.codeEntry;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(codeEntry, "$this_apply");
                // Only delete's key down counts, so the move happens once per press and only when
                // the field is already empty.
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN && String.valueOf(codeEntry.digit2.getText()).length() == 0) {
                    z = true;
                }
                if (z) {
                    codeEntry.digit1.requestFocus();
                    return true;
                }
                return false;
            // The ids differ from ConfirmDigitKeyListener's: here id 1 is the digit4 to digit3
            // step.
            case 1:
                Intrinsics.checkNotNullParameter(codeEntry, "$this_apply");
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN && String.valueOf(codeEntry.digit4.getText()).length() == 0) {
                    z = true;
                }
                if (z) {
                    codeEntry.digit3.requestFocus();
                    return true;
                }
                return false;
            case 2:
                Intrinsics.checkNotNullParameter(codeEntry, "$this_apply");
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN && String.valueOf(codeEntry.digit3.getText()).length() == 0) {
                    z = true;
                }
                if (z) {
                    codeEntry.digit2.requestFocus();
                    return true;
                }
                return false;
            // Ids 3 and above fall here and repeat id 2's digit3 to digit2 step.
            default:
                Intrinsics.checkNotNullParameter(codeEntry, "$this_apply");
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN && String.valueOf(codeEntry.digit3.getText()).length() == 0) {
                    z = true;
                }
                if (z) {
                    codeEntry.digit2.requestFocus();
                    return true;
                }
                return false;
        }
    }
}
