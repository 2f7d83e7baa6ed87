/*
 * On each focus gain, inserts the first clipboard item's text into the EditText over its current
 * selection; losing focus, an empty clipboard or a textless first item leave the field unchanged.
 */
package com.lorledex.zlib.ui.auth.signin

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import kotlin.math.max
import kotlin.math.min

// Pastes the clipboard text into the focused field, replacing the current selection
class ClipboardPasteFocusListener(): View.OnFocusChangeListener{

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus){
            val clipboard = v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val primaryClip = clipboard.primaryClip
            if (primaryClip != null){
                val clip = primaryClip.getItemAt(0).text?.toString()
                if (clip != null) {
                    // The cast requires this listener to be attached to an EditText.
                    val editText = (v as EditText)
                    // Selection ends may be reversed or -1 when there is no selection; clamping
                    // and ordering them turns start 5, end 2 into replace(2, 5).
                    val start = editText.selectionStart.coerceAtLeast(0)
                    val end = editText.selectionEnd.coerceAtLeast(0)
                    editText.text.replace(min(start, end), max(start, end), clip)
                }
            }
        }
    }
}
