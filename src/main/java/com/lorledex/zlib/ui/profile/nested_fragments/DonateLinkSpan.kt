/*
 * A clickable text span for the profile screen that opens the donate page with a view intent and
 * draws itself in the app's main color.
 */
package com.lorledex.zlib.ui.profile.nested_fragments

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lorledex.zlib.R
import androidx.core.content.ContextCompat

class DonateLinkSpan(private val fragment: MainProfileFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                fragment.siteUrlBuilder.buildUri(
                    "/howtodonate.php",
                    "source=android"
                )
            )
        )
    }

    /**
     * super is not called, so the default link underline is not applied; the !! throws if the
     * fragment has no context.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = ContextCompat.getColor(fragment.context!!, R.color.main)
    }
}
