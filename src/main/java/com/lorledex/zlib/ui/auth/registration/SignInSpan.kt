/*
 * Clickable text span that navigates to signinFragment inside the auth_host navigation host and
 * colours its text with the main colour resource.
 */
package com.lorledex.zlib.ui.auth.registration

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lorledex.zlib.R
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation

class SignInSpan(
    private val fragment: RegistrationFragment
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // When the fragment has no activity, the click does nothing.
        fragment.activity?.let {
            Navigation.findNavController(it, R.id.auth_host).navigate(R.id.signinFragment, null, null)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(fragment.context!!, R.color.main)
    }
}
