/*
 * Reacts to the loading flag by setting the token sign-in button's clickability and background,
 * which is dimmed while loading.
 */
package com.lorledex.zlib.ui.auth.signin

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.lorledex.zlib.R

class SignInButtonStateObserver (
    private val fragment: TokenSignInFragment
) : Function1 <Boolean, Unit>{
    override fun invoke(isLoading: Boolean) {
        // Both conditions matter: a load that finishes during a countdown must not re-enable the
        // button.
        fragment.binding.SignInButton.isClickable =
            !isLoading && fragment.binding.timerText.visibility == View.GONE

        fragment.binding.SignInButton.setBackgroundColor(
            if (isLoading)
                ResourcesCompat.getColor(fragment.resources, R.color.main_50, null)
            else
                ResourcesCompat.getColor(fragment.resources, R.color.main, null)
        )
    }

}
