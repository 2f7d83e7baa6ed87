/*
 * On a token error, ends loading and shows the message on the token field, replacing the literal
 * code decode_error with a localised default text.
 */
package com.lorledex.zlib.ui.auth.signin

import com.lorledex.zlib.R

class TokenErrorMessageObserver (
    private val fragment: TokenSignInFragment
): Function1 <String, Unit> {
    override fun invoke(message: String) {
        fragment.viewModel.isLoading.value = false
        fragment.binding.tokenField.error = when (message){
            "decode_error" -> fragment.getString(R.string.token_error_def)
            else -> message
        }
    }

}
