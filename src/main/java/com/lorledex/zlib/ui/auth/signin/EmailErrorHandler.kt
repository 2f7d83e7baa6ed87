/*
 * On any view-model error, stops the loading state and shows the text on the e-mail field unless
 * it contains "java", ignoring case.
 */
package com.lorledex.zlib.ui.auth.signin

class EmailErrorHandler(
    private val fragment: SigninFragment
) : (String) -> Unit {

    override fun invoke(value: String) {
        with(fragment){
            viewModel.isLoading.value = false
            if (!value.contains("java", true)) binding.emailField.error = value
        }
    }
}
