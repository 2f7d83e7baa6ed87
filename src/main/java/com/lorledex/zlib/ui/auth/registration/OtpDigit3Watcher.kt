package com.lorledex.zlib.ui.auth.registration

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.CodeEntry

/**
 * TextWatcher that keeps only digits in the 3rd registration OTP digit entry field and moves focus to the 4th.
 */
class OtpDigit3Watcher(
    private val codeEntry: CodeEntry
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        val text = editable.toString()
        val digitsOnly = text.filter { it.isDigit() }

        // setText re-enters this watcher with the filtered text, which then matches and stops the
        // recursion; the cursor is moved to the end so later typing appends.
        if (digitsOnly != text) {
            codeEntry.digit3.setText(digitsOnly)
            codeEntry.digit3.setSelection(digitsOnly.length)
        }

        // Focus moves only once exactly one digit remains, so an empty or cleared field stays put.
        if (digitsOnly.length == 1) {
            codeEntry.digit4.requestFocus()
        }
    }
}
