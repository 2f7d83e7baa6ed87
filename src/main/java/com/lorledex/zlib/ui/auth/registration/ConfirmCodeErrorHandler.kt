/*
 * Shows a confirmation-code error and clears the loading flag; the "max_attempts" error also
 * disables the digit inputs and shows a localized retries message instead.
 */
package com.lorledex.zlib.ui.auth.registration

import android.view.View
import com.lorledex.zlib.R

class ConfirmCodeErrorHandler(private val fragment: RegistrationConfirmFragment) : (String) -> Unit {
    override fun invoke(error: String) {
        fragment.viewModel.isLoading.value = false
        fragment.binding.errorText.visibility = View.VISIBLE
        fragment.binding.errorText.text =
            if (error == "max_attempts") {
                fragment.setDigitsEnabled(false)
                fragment.getString(R.string.reg_code_error_retries)
            } else error
    }
}
