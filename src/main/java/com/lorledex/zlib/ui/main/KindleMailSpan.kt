/*
 * An underlined clickable span that ErrorDialogFragment puts into Kindle error text; a tap
 * navigates the activity's main_lib_host controller to editKindleMailFragment2.
 */
package com.lorledex.zlib.ui.main

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lorledex.zlib.R
import androidx.navigation.Navigation

class KindleMailSpan(val fragment: ErrorDialogFragment) : ClickableSpan() {

    override fun onClick(widget: View) {
        Navigation.findNavController(fragment.requireActivity(), R.id.main_lib_host).navigate(R.id.editKindleMailFragment2, null, null)
    }

    /**
     * Without a super call, the link colour ClickableSpan would apply is not set.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
    }
}
