/*
 * Reacts to a successful recovery mail by ending loading, posting false back to the flag, and
 * opening the recovered-password screen with the typed email under the EMAIL key.
 */
package com.lorledex.zlib.ui.auth.forgottenpassword

import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.lorledex.zlib.R

class RecoverySuccessHandler(private val fragment: PasswordReminderFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // Only a true value acts; null, false or any other value is ignored.
        if (it == true) {
            fragment.run {
                val email = binding.mail.text.toString()
                val bundle = bundleOf(PasswordReminderFragment.EMAIL to email)

                viewModel.isLoading.value = false
                viewModel.recoveryEmailSent.postValue(false)

                Navigation.findNavController(
                    this@run.requireActivity(),
                    R.id.auth_host
                ).navigate(R.id.recoveredPassFragment, bundle, null)
            }
        }
    }
}
