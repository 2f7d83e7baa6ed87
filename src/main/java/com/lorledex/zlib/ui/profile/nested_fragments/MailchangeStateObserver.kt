/*
 * Applies updated user data to the mail change confirm screen. It always shows the email, and it
 * clears the code on a false confirmation. On a true one, it copies the new email and nickname
 * into the main user and pops the profile nav host's back stack.
 */
package com.lorledex.zlib.ui.profile.nested_fragments

import com.lorledex.zlib.R
import androidx.navigation.Navigation
import com.lorledex.zlib.ui.profile.viewModel.UpdUserData

class MailchangeStateObserver(private val fragment: MailchangeConfirmFragment) :
    (UpdUserData) -> Unit {
    override fun invoke(data: UpdUserData) {
        fragment.binding.mailText.text = data.email
        // A null isConfirmed matches neither branch.
        if (data.isConfirmed == false) {
            fragment.clearDigits()
            fragment.viewModel.clearConfirmed()
        }
        if (data.isConfirmed == true) {
            fragment.mainViewModel.run {
                user.value = (
                    this.user.value?.copy(
                        email = data.email,
                        name = data.nickname
                    )
                )
            }
            fragment.activity?.let {
                Navigation.findNavController(
                    it, R.id.profile_fragments_host
                ).popBackStack()
            }
        }
    }
}
