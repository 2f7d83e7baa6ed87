/*
 * Makes the send button unclickable while isLoading is true and clickable again once it is false.
 */
package com.lorledex.zlib.ui.auth.forgottenpassword

class SendButtonEnabler(private val fragment: PasswordReminderFragment) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.binding.let { binding ->
            binding.SendButton.isClickable = !it
        }
    }
}
