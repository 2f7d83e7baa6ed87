/*
 * After each edit, removes every MetricAffectingSpan, which covers styling that changes text size
 * or typeface. Text typed or pasted with such styling therefore shows plain. The before and
 * on-change hooks do nothing.
 */
package com.lorledex.zlib.ui.library

import android.text.Editable
import android.text.TextWatcher
import android.text.style.MetricAffectingSpan

class SpanClearingTextWatcher : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        s?.getSpans(0, s.length, MetricAffectingSpan::class.java)?.let {
            it.indices.forEach { index ->
                s.removeSpan(it[index])
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
