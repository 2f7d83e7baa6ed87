/*
 * Keeps only digits in the second code box and moves focus to the third once it holds one digit,
 * the middle link in the chain from the first box to the fourth.
 */
package com.lorledex.zlib.ui.profile.nested_fragments

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.CodeEntry

class SecondDigitWatcher(private val codeEntry: CodeEntry) : TextWatcher {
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
        // Rewriting the box re-enters this watcher with clean text, which then passes this check,
        // so the rewrite happens once.
        if (newStr != s.toString()) {
            codeEntry.digit2.setText(newStr)
            codeEntry.digit2.setSelection(newStr.length)
        }
        if (newStr.length == 1) codeEntry.digit3.requestFocus()
    }
}
