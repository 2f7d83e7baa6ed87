/*
 * Keeps the fourth code field digit-only. Once it holds one digit, it joins all four fields into a
 * code and asks the fragment's view model to recover the password for the fragment's email.
 */
package com.lorledex.zlib.ui.auth.recoveredpassword

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.CodeEntry

class Digit4Watcher(private val binding: CodeEntry, private val fragment: RecoveredPassFragment) :
    TextWatcher {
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
            binding.digit4.setText(digitsOnly)
            binding.digit4.setSelection(digitsOnly.length)
        }
        if (digitsOnly.length == 1) {
            // Each field's text is appended as it stands, so an empty earlier field shortens the
            // code; for example, fields "1", "", "3", "4" give "134".
            val code =
                binding.digit1.text.toString() +
                        binding.digit2.text.toString() +
                        binding.digit3.text.toString() +
                        binding.digit4.text.toString()
            fragment.viewModel.recoverPassword(fragment.email, code)
        }

    }
}
