/*
 * Strips non-digits from the first code field and, once it holds exactly one digit, moves focus to
 * the second field.
 */
package com.lorledex.zlib.ui.auth.recoveredpassword

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.CodeEntry

class Digit1Watcher(private val binding: CodeEntry) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {

    }

    override fun afterTextChanged(s: Editable) {
        val digitsOnly = s.toString().filter { it.isDigit() }
        if (digitsOnly != s.toString()) {
            // Rewriting the text runs this watcher again, and that pass finds only digits and
            // stops. For example, "4a" becomes "4" and focus then moves on.
            binding.digit1.setText(digitsOnly)
            binding.digit1.setSelection(digitsOnly.length)
        }
        if (digitsOnly.length == 1) {
            binding.digit2.requestFocus()
        }
    }
}
