package com.lorledex.zlib.ui.auth.registration

/**
 * Sets the registration start button clickable state based on loading status.
 */
class StartButtonClickableSetter(
    private val fragment: RegistrationFragment
) : (Boolean) -> Unit {

    /**
     * While loading, the button ignores taps, which blocks repeated registration requests.
     */
    override fun invoke(isLoading: Boolean) {
        fragment.binding.activityRegistrationStartButton.isClickable = !isLoading
    }
}
