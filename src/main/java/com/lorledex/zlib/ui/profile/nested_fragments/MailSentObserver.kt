/*
 * Posts the localized mail-sent message to the main view model's info, whatever the flag's value.
 */
package com.lorledex.zlib.ui.profile.nested_fragments

import com.lorledex.zlib.R

class MailSentObserver(private val fragment: MainProfileFragment) : (Boolean) -> Unit {
    override fun invoke(mailSent: Boolean) {
        fragment.mainViewModel.info.postValue(fragment.resources.getString(R.string.mail_sent))
    }
}
