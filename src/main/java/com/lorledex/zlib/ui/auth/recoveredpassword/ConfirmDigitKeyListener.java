/*
 * Listens for key events on a CodeEntry's digit fields. When delete is pressed while a watched
 * field is empty, it moves focus to the field before it and consumes the event. classId picks the
 * pair: ids 0, 1 and 2 watch digit3, digit2 and digit4 and move to digit2, digit1 and digit3. Id 3
 * repeats id 1's pair, and any other id repeats id 2's.
 */
package com.lorledex.zlib.ui.auth.recoveredpassword;

import android.view.KeyEvent;
import android.view.View;

import app.ui.binding.CodeEntry;


import kotlin.jvm.internal.Intrinsics;

// Moves focus back to the previous digit field when delete is pressed on an empty one.
public final class ConfirmDigitKeyListener implements View.OnKeyListener {
    public final int classId;
    public final CodeEntry codeEntry;

    public ConfirmDigitKeyListener(CodeEntry codeEntry, int i) {
        this.classId = i;
        this.codeEntry = codeEntry;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Starts false and becomes true only when all three conditions hold. Each branch reads it
        // once.
        boolean z = false;
        int i2 = this.classId;
        CodeEntry codeEntry = this.codeEntry;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(codeEntry, "$this_apply");
                // The move fires on delete's key down only when the watched field is empty, so a
                // press that clears a digit keeps focus.
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN && String.valueOf(codeEntry.digit3.getText()).length() == 0) {
                    z = true;
                }
                if (z) {
                    codeEntry.digit2.requestFocus();
                    // Returning true marks the event consumed, so the view's own key handling does
                    // not run for this press.
                    return true;
                }
                // False lets the view handle the key as usual, including key-up events and deletes
                // in a non-empty field.
                return false;
            case 1:
                Intrinsics.checkNotNullParameter(codeEntry, "$this_apply");
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN && String.valueOf(codeEntry.digit2.getText()).length() == 0) {
                    z = true;
                }
                if (z) {
                    codeEntry.digit1.requestFocus();
                    return true;
                }
                return false;
            case 2:
                Intrinsics.checkNotNullParameter(codeEntry, "$this_apply");
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN && String.valueOf(codeEntry.digit4.getText()).length() == 0) {
                    z = true;
                }
                if (z) {
                    codeEntry.digit3.requestFocus();
                    return true;
                }
                return false;
            // Same pair as id 1: an empty digit2 sends focus to digit1.
            case 3:
                Intrinsics.checkNotNullParameter(codeEntry, "$this_apply");
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN && String.valueOf(codeEntry.digit2.getText()).length() == 0) {
                    z = true;
                }
                if (z) {
                    codeEntry.digit1.requestFocus();
                    return true;
                }
                return false;
            // Any id above 3, or a negative one, watches digit4 and moves to digit3, like id 2.
            default:
                Intrinsics.checkNotNullParameter(codeEntry, "$this_apply");
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN && String.valueOf(codeEntry.digit4.getText()).length() == 0) {
                    z = true;
                }
                if (z) {
                    codeEntry.digit3.requestFocus();
                    return true;
                }
                return false;
        }
    }
}
