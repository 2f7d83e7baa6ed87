/*
 * Observer that, while loading, shows the progress bar and disables the resend button; otherwise
 * it hides the bar and enables the button.
 */
package com.lorledex.zlib.ui.auth.recoveredpassword

import android.view.View

class LoadingStateHandler(private val fragment: RecoveredPassFragment) :
    ((Boolean) -> Unit) {
    override fun invoke(p1: Boolean) {
        val isLoading = p1
        with(fragment) {
            binding.progressBar.visibility =
                if (isLoading) View.VISIBLE else View.GONE
            binding.resendCode.isEnabled = !isLoading
        }
    }
}
