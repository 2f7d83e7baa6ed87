/*
 * Clickable span for the registration invite text: a tap opens the registration screen through the
 * auth_host navigation controller, and drawing colors the text with the main color.
 */
package com.lorledex.zlib.ui.auth.forgottenpassword

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.lorledex.zlib.R

class RegistrationLinkSpan(private val fragment: PasswordReminderFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        // If the fragment is no longer attached to an activity, the tap does nothing.
        fragment.activity?.run {
            showRegistration(this)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(fragment.context!!, R.color.main)
    }

    private fun showRegistration(activity: FragmentActivity) {
        Navigation.findNavController(
            activity,
            R.id.auth_host
        ).navigate(R.id.registrationFragment, null, null)
    }
}
