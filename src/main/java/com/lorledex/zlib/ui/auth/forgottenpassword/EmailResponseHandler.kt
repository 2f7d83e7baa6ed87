/*
 * Stops loading on a general error and shows it on the email field unless it contains "java" in
 * any letter case.
 */
package com.lorledex.zlib.ui.auth.forgottenpassword

class EmailResponseHandler(private val fragment: PasswordReminderFragment) :
    (String) -> Unit {
    override fun invoke(it: String) {
        fragment.viewModel.isLoading.value = false
        if (!it.contains("java", true)) {
            fragment.binding.emailField.error = it
        }
    }
}
