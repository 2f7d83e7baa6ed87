/*
 * A clickable text span that opens the registration screen in the auth navigation host and colours
 * itself with the main colour.
 */
package com.lorledex.zlib.ui.auth.signin

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import com.lorledex.zlib.R

class RegistrationLinkSpan (
    private val fragment: TokenSignInFragment
) : ClickableSpan(){

    override fun onClick(widget: View) {
        // Does nothing when the fragment has no activity.
        fragment.activity?.let {
            it.findNavController(R.id.auth_host).navigate(
                R.id.registrationFragment, null, null
            )
        }
    }

    /**
     * Not calling super skips the default link colour and underline, so only this colour is
     * applied.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = ContextCompat.getColor(
            fragment.context!!, R.color.main
        )
    }
}
