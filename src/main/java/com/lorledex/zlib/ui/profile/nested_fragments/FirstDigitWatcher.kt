/*
 * Keeps only digits in the first box of a four-box code entry and moves focus to the second box
 * once it holds one digit.
 */
package com.lorledex.zlib.ui.profile.nested_fragments

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.CodeEntry

class FirstDigitWatcher(private val codeEntry: CodeEntry) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // nothing here for action
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // nothing here for action
    }

    override fun afterTextChanged(s: Editable) {
        val str: String = s.toString()
        val result = java.lang.StringBuilder()
        for (i in 0 until str.length) {
            val c = str[i]
            if (Character.isDigit(c)) result.append(c)
        }
        val newStr = result.toString()
        // Calling setText here runs this watcher again on the filtered text, which then matches
        // and stops; for example, pasting "a5" becomes "5" and the caret goes to its end.
        if (newStr != s.toString()) {
            codeEntry.digit1.setText(newStr)
            codeEntry.digit1.setSelection(newStr.length)
        }
        if (newStr.length == 1) codeEntry.digit2.requestFocus()
    }
}
