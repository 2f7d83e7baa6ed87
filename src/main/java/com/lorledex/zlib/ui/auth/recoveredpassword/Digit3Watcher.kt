/*
 * Keeps the third code field digit-only and, when exactly one digit remains, moves focus to the
 * fourth field.
 */
package com.lorledex.zlib.ui.auth.recoveredpassword

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.CodeEntry

class Digit3Watcher(private val binding: CodeEntry) : TextWatcher {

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
        if (digitsOnly != s.toString()) {
            binding.digit3.setText(digitsOnly)
            binding.digit3.setSelection(digitsOnly.length)
        }
        // Clearing the field gives length zero, so focus does not move and no other field is
        // touched.
        if (digitsOnly.length == 1) {
            binding.digit4.requestFocus()
        }

    }
}
