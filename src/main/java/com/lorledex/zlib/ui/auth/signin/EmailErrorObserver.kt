/*
 * On an email error, ends the loading state and shows the message on the email field.
 */
package com.lorledex.zlib.ui.auth.signin

class EmailErrorObserver (
    private val fragment: SigninFragment
): Function1<String, Unit> {
    override fun invoke(message: String) {
        fragment.viewModel.isLoading.value = false
        fragment.binding.emailField.error = message
    }

}
