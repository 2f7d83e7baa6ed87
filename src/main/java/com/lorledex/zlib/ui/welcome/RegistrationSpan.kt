/*
 * Tapping this link span stops the welcome screen from showing again, opens registration with the
 * REGISTRATION extra set to false and finishes the welcome activity.
 */
package com.lorledex.zlib.ui.welcome

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.auth.registration.RegistrationActivity

class RegistrationSpan(
    private val activity: WelcomeActivity
) : ClickableSpan() {

    override fun onClick(widget: View) {

        // The preference is saved with apply(), so it is written in the background and does not
        // delay the navigation below.
        PreferenceManager.getDefaultSharedPreferences(activity.baseContext).edit().putBoolean(WelcomeActivity.KEY_SHOW_WELCOME, false).apply()

        val intent = Intent(activity, RegistrationActivity::class.java)
        intent.putExtra("REGISTRATION", false)
        activity.startActivity(intent)
        // Finishing the activity removes the welcome screen from the back stack, so pressing back
        // from registration does not return to it.
        activity.finish()
    }

    override fun updateDrawState(textPaint: TextPaint) {
        // Only the text color is set, so the default underline from the base span is not applied.
        textPaint.color = ContextCompat.getColor(activity, R.color.main)
    }
}
