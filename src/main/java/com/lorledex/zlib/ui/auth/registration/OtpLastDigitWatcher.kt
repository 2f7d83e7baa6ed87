package com.lorledex.zlib.ui.auth.registration

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.CodeEntry

/**
 * TextWatcher that keeps only digits in the last registration OTP digit entry field and triggers code confirmation
 * when a single digit is entered.
 */
class OtpLastDigitWatcher(
    private val codeEntry: CodeEntry,
    private val fragment: RegistrationConfirmFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        val text = editable.toString()
        val digitsOnly = text.filter { it.isDigit() }

        // Rewriting the field re-triggers this watcher; the second pass sees only digits and skips
        // this block.
        if (digitsOnly != text) {
            codeEntry.digit4.setText(digitsOnly)
            codeEntry.digit4.setSelection(digitsOnly.length)
        }

        // Confirmation starts on one digit here, even if an earlier field is empty. For example,
        // fields 1, 2, empty and 4 send the three-character code "124".
        if (digitsOnly.length == 1) {
            fragment.viewModel.confirmRegistration(
                codeEntry.digit1.text.toString() + codeEntry.digit2.text.toString() +
                        codeEntry.digit3.text.toString() + codeEntry.digit4.text.toString()
            )
        }
    }
}
