/*
 * A clickable text span that opens the system app-details settings screen for this app's package
 * and colors the link with the premium color. It reads the context from the QR sign-in fragment on
 * each click and draw.
 */
package com.lorledex.zlib.ui.auth.signin

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lorledex.zlib.R

class AppSettingsSpan(
    private val fragment: QRSignInFragment
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // The data URI has the form package:<name>, which the settings action uses to pick which
        // app's details to show.
        Intent().apply {
            action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri: Uri = Uri.fromParts("package", fragment.context?.packageName, null)
            data = uri
            fragment.context?.startActivity(this)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(fragment.context!!, R.color.premium)
    }
}
