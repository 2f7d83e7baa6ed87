/*
 * Keeps the second code field digits-only and moves focus to the third field once it holds exactly
 * one digit.
 */
package com.lorledex.zlib.ui.auth.registration

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.CodeEntry

class Digit2TextWatcher(private val binding: CodeEntry) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {
        val raw = s.toString()
        val digitsOnly = raw.filter { it.isDigit() }

        // The setText call fires this watcher again, which then finds only digits and stops; two
        // digits leave focus in place.
        if (digitsOnly != s.toString()) {
            binding.digit2.setText(digitsOnly)
            binding.digit2.setSelection(digitsOnly.length)
        }

        if (digitsOnly.length == 1) {
            binding.digit3.requestFocus()
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
