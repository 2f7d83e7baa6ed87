/*
 * Applies the same filtering to the second code field; once exactly one digit is left, focus moves
 * to the third field.
 */
package com.lorledex.zlib.ui.auth.recoveredpassword

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.CodeEntry

class Digit2Watcher(private val binding: CodeEntry) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {

    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

    override fun afterTextChanged(s: Editable) {
        val digitsOnly = s.toString().filter { it.isDigit() }
        // A pasted "12" is already digit-only and two characters long, so it is not rewritten, the
        // length check fails and focus stays here.
        if (digitsOnly != s.toString()) {
            binding.digit2.setText(digitsOnly)
            binding.digit2.setSelection(digitsOnly.length)
        }
        if (digitsOnly.length == 1) {
            binding.digit3.requestFocus()
        }

    }
}
