package com.lorledex.zlib.ui.profile.nested_fragments

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lorledex.zlib.R
import com.lorledex.zlib.util.RedirectUrlBuilder

class DonateLinkSpan(private val fragment: MainProfileFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Opens the donation page through the site URL builder, tagging the request with the
        // android source.
        fragment.B0(
            Intent(
                Intent.ACTION_VIEW,
                RedirectUrlBuilder.buildUri(
                    fragment.siteUrlBuilder,
                    "/howtodonate.php",
                    "source=android"
                )
            )
        )
    }

    override fun updateDrawState(textPaint: TextPaint) {
        // Requires an attached context; the forced non-null check throws if the fragment is
        // detached while drawing.
        textPaint.color = a1.a_2.b(fragment.u()!!, R.color.main)
    }
}
