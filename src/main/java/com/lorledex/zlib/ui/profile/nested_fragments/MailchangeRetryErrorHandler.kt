/*
 * Handles a failed code retry: it ends loading and shows the error, and for "max_attempts" it
 * disables the inputs and shows the retry-limit string instead of the raw value.
 */
package com.lorledex.zlib.ui.profile.nested_fragments

import android.view.View
import com.lorledex.zlib.R

class MailchangeRetryErrorHandler(private val fragment: MailchangeConfirmFragment) :
    (String?) -> Unit {
    override fun invoke(error: String?) {
        fragment.viewModel.isLoading.postValue(false)
        fragment.binding.errorText.visibility = View.VISIBLE
        fragment.binding.errorText.text =
            if (error == "max_attempts") {
                fragment.setInputsEnabled(false)
                fragment.getString(R.string.reg_code_error_retries)
            } else {
                error
            }
    }
}
