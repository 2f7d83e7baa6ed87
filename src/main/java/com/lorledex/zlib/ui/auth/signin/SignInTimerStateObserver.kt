/*
 * Switches the token sign-in screen between countdown and idle: shows or hides the timer label and
 * counter, dims the button and blocks clicks while counting.
 */
package com.lorledex.zlib.ui.auth.signin

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.lorledex.zlib.R

class SignInTimerStateObserver(
    private val fragment: TokenSignInFragment
): (Boolean) -> Unit{
    override fun invoke(startTimer: Boolean) {
        // A null loading value counts as loading here, so the button stays disabled.
        fragment.binding.SignInButton.isClickable =
            !startTimer && fragment.viewModel.isLoading.value == false

        fragment.binding.SignInButton.setBackgroundColor(
            if (startTimer)
                ResourcesCompat.getColor(fragment.resources, R.color.main_50, null)
            else
                ResourcesCompat.getColor(fragment.resources, R.color.main, null)
        )

        fragment.binding.timerCounter.visibility =
            if (startTimer)
                View.VISIBLE
            else
                View.GONE

        // SignInButtonStateObserver reads this visibility to keep the button disabled during a
        // countdown.
        fragment.binding.timerText.visibility =
            if (startTimer)
                View.VISIBLE
            else
                View.GONE
    }
}
