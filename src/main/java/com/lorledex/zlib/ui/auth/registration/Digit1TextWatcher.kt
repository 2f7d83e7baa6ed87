/*
 * Keeps the first code field digits-only and moves focus to the second field once it holds exactly
 * one digit.
 */
package com.lorledex.zlib.ui.auth.registration

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.CodeEntry

class Digit1TextWatcher(private val binding: CodeEntry) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {
        val raw = s.toString()
        val digitsOnly = raw.filter { it.isDigit() }

        // Rewriting the field fires this watcher again, but the second pass finds only digits and
        // stops; pasting "12" keeps focus here.
        if (digitsOnly != s.toString()) {
            binding.digit1.setText(digitsOnly)
            binding.digit1.setSelection(digitsOnly.length)
        }

        if (digitsOnly.length == 1) {
            binding.digit2.requestFocus()
        }

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
