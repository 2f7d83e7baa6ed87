/*
 * Filters the last box of the code entry to digits. Once it holds one digit, it joins the text of
 * all four boxes and passes it to the confirm fragment's view model updateProfile.
 */
package com.lorledex.zlib.ui.profile.nested_fragments

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.CodeEntry

class FourthDigitWatcher(
    private val codeEntry: CodeEntry,
    private val fragment: MailchangeConfirmFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // nothing here for action
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // nothing here for action
    }

    override fun afterTextChanged(s: Editable) {
        val str: String = s.toString()
        val result = StringBuilder()
        for (i in 0 until str.length) {
            val c = str[i]
            if (Character.isDigit(c)) result.append(c)
        }
        val newStr = result.toString()
        if (newStr != s.toString()) {
            codeEntry.digit4.setText(newStr)
            codeEntry.digit4.setSelection(newStr.length)
        }
        // The code is read straight from the boxes in order, so digits 1, 2, 3 and 4 give "1234";
        // an empty earlier box just adds nothing to the string.
        if (newStr.length == 1) {
            fragment.viewModel.updateProfile(
                "${codeEntry.digit1.text}" +
                        "${codeEntry.digit2.text}" +
                        "${codeEntry.digit3.text}" +
                        "${codeEntry.digit4.text}"
            )
        }
    }
}
