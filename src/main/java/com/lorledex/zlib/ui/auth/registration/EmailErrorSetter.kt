package com.lorledex.zlib.ui.auth.registration

/**
 * Stops the loading state and shows the error on the email input.
 */
class EmailErrorSetter(
    private val fragment: RegistrationFragment
) : (String) -> Unit {

    /**
     * Unlike EmailErrorHandler, every message is shown, including ones that start with "java".
     */
    override fun invoke(error: String) {
        fragment.viewModel.isLoading.postValue(false)
        fragment.binding.emailField.error = error
    }
}
