package com.lorledex.zlib.ui.auth.registration

/**
 * Stops the loading state and shows the error on the email input, unless the message starts with "java".
 */
class EmailErrorHandler(
    private val fragment: RegistrationFragment
) : (String) -> Unit {

    override fun invoke(error: String) {
        fragment.viewModel.isLoading.postValue(false)

        // Messages starting with "java" in any case, such as exception text, only stop loading and
        // are not shown.
        if (!error.startsWith("java", ignoreCase = true)) {
            fragment.binding.emailField.error = error
        }
    }
}
