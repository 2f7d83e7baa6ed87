/*
 * A clickable text span that ErrorDialogFragment places over part of the download-limit message; a
 * tap navigates the activity's main_lib_host controller to profile_page.
 */
package com.lorledex.zlib.ui.main

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lorledex.zlib.R
import androidx.navigation.Navigation

class DownloadLimitSpan(val fragment: ErrorDialogFragment) : ClickableSpan() {

    override fun onClick(widget: View) {
        Navigation.findNavController(fragment.requireActivity(), R.id.main_lib_host)
                .navigate(R.id.profile_page, null, null)
    }

    /**
     * Because super is not called, ClickableSpan's default link colouring is skipped and only the
     * underline is set.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
    }
}
