/*
 * A clickable span on the sign-in screen that moves the auth navigation host to the password
 * reminder screen and colors its text with the main color.
 */
package com.lorledex.zlib.ui.auth.signin

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import com.lorledex.zlib.R

class PasswordReminderSpan(
    private val fragment: SigninFragment
) : ClickableSpan() {

    override fun onClick(widget: View) {
        fragment.activity?.findNavController(R.id.auth_host)?.navigate(
            R.id.passwordReminderFragment
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(fragment.context!!, R.color.main)
    }
}
