/*
 * Clears the loading flag and shows the error, except any text containing "java" (any case), which
 * is left off the screen.
 */
package com.lorledex.zlib.ui.auth.registration

import android.view.View

class ConfirmErrorHandler(private val fragment: RegistrationConfirmFragment) : (String) -> Unit {
    override fun invoke(error: String) {
        fragment.viewModel.isLoading.value = false
        if (!error.contains("java", ignoreCase = true)) {
            fragment.binding.errorText.visibility = View.VISIBLE
            fragment.binding.errorText.text = error
        }
    }
}
