/*
 * Ends loading on a token error and shows the message on the token field unless it starts with
 * java, ignoring case.
 */
package com.lorledex.zlib.ui.auth.signin

class TokenFieldErrorObserver(
    private val fragment: TokenSignInFragment
): (String) -> Unit{
    override fun invoke(message: String) {
        fragment.viewModel.isLoading.value = false
        if (!message.startsWith("java", true))
            fragment.binding.tokenField.error = message
    }
}
