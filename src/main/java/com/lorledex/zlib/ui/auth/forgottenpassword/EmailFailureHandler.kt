/*
 * Receives a field error message, stops the loading state and shows the message under the email
 * field.
 */
package com.lorledex.zlib.ui.auth.forgottenpassword

class EmailFailureHandler(private val fragment: PasswordReminderFragment) :
    (String) -> Unit {
    override fun invoke(it: String) {
        fragment.viewModel.isLoading.value = false
        fragment.binding.emailField.error = it
    }
}
