/*
 * Only when isConfirmed equals false does it open regConfirmFragment in the auth_host navigation
 * graph and then clear the view model's registration data.
 */
package com.lorledex.zlib.ui.auth.registration

import com.lorledex.zlib.R
import androidx.navigation.Navigation

/**
 * Navigates to registration confirm Fragment when RegUserData.isConfirmed==false.
 */
class NavigateToConfirmHandler(
    private val fragment: RegistrationFragment
) : (RegUserData) -> Unit {

    override fun invoke(data: RegUserData) {
        if (data.isConfirmed == false) {
            fragment.activity?.let {
                Navigation.findNavController(it, R.id.auth_host).navigate(R.id.regConfirmFragment, null, null)
            }
            // Clearing runs even when activity is null and navigation was skipped.
            fragment.viewModel.clearRegUserData()
        }
    }
}
