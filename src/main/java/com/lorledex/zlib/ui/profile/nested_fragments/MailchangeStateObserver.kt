package com.lorledex.zlib.ui.profile.nested_fragments

import com.lorledex.zlib.R
import com.lorledex.zlib.ui.profile.viewModel.UpdateUserData

class MailchangeStateObserver(private val fragment: MailchangeConfirmFragment) :
    (UpdateUserData) -> Unit {
    override fun invoke(data: UpdateUserData) {
        fragment.binding.mailText.text = data.email
        // Checked explicitly against false and true, so a null flag neither clears nor commits.
        if (data.isConfirmed == false) {
            fragment.clearDigits()
            fragment.viewModel.clearConfirmed()
        }
        if (data.isConfirmed == true) {
            fragment.mainViewModel.run {
                // Copies the current user with new email and nickname; if no user is loaded the
                // value becomes null.
                user.n(
                    this.user.e()?.copy(
                        email = data.email,
                        nickname = data.nickname
                    )
                )
            }
            // Navigation back runs only while the fragment is attached and yields a non-null
            // result.
            fragment.r()?.let {
                k4.a_2.D0(
                    it, R.id.profile_fragments_host
                ).l()
            }
        }
    }
}
