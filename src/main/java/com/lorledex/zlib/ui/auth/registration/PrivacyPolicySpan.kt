/*
 * Clickable text span that opens the site's privacy page in another app and draws its text
 * underlined.
 */
package com.lorledex.zlib.ui.auth.registration

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class PrivacyPolicySpan(
    private val fragment: RegistrationFragment
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // ACTION_VIEW lets the system choose which app shows the built /privacy.php URI.
        val privacyPolicyIntent = Intent(
            Intent.ACTION_VIEW,
            fragment.siteUrlBuilder.buildUri("/privacy.php")
        )
        fragment.startActivity(privacyPolicyIntent)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
    }
}
