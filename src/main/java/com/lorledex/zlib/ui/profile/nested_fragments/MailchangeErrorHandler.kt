/*
 * Handles a mail change error by ending the loading state and showing the message, except text
 * starting with "java" in any case, which stays hidden.
 */
package com.lorledex.zlib.ui.profile.nested_fragments

import android.view.View

class MailchangeErrorHandler(private val fragment: MailchangeConfirmFragment) :
    (String) -> Unit {
    override fun invoke(error: String) {
        fragment.viewModel.isLoading.postValue(false)
        if (!error.startsWith("java", true)) {
            fragment.binding.errorText.visibility = View.VISIBLE
            fragment.binding.errorText.text = error
        }
    }
}
