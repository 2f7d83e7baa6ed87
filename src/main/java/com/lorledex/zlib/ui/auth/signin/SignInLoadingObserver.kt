/*
 * Disables the email sign-in button while loading and re-enables it afterwards.
 */
package com.lorledex.zlib.ui.auth.signin

class SignInLoadingObserver(
    private val fragment: SigninFragment
): (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        fragment.binding.SignInButton.isClickable = !isLoading
    }
}
