/*
 * Fills the account form's email and name fields from the user, using each value as both hint and
 * text, through the fragment's current binding.
 */
package com.lorledex.zlib.ui.profile.nested_fragments

import com.lorledex.zlib.data.models.ZLibUser

class ManageAccountUserObserver(private val fragment: ManageAccountFragment) :
    (ZLibUser) -> Unit {
    override fun invoke(it: ZLibUser) {
        binding.emailEdittext.hint = it.email
        binding.emailEdittext.setText(it.email)
        binding.nameEdittext.hint = it.name
        binding.nameEdittext.setText(it.name)
    }
    // Read from the fragment on every use
    private val binding get() = fragment.binding
}
