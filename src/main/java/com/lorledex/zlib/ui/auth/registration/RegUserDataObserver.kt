/*
 * Shows the email on the confirm screen; when isConfirmed is false (not null), it clears the digit
 * fields and the view model's registration data.
 */
package com.lorledex.zlib.ui.auth.registration

class RegUserDataObserver(private val fragment: RegistrationConfirmFragment) : (RegUserData) -> Unit {
    override fun invoke(regUserData: RegUserData) {
        fragment.binding.mailText.text = regUserData.email
        if (regUserData.isConfirmed == false) {
            fragment.clearDigitFields()
            fragment.viewModel.clearRegUserData()
        }
    }
}
