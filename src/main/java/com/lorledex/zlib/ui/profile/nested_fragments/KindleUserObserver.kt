/*
 * Fills the fragment's Kindle edit text with the user's Kindle address, both as its hint and as
 * its text.
 */
package com.lorledex.zlib.ui.profile.nested_fragments

import com.lorledex.zlib.data.models.ZLibUser

class KindleUserObserver(val fragment: EditKindleMailFragment): (ZLibUser) -> Unit {
    override fun invoke(user: ZLibUser) {
        fragment.binding.kindleEdittext.hint = user.kindle
        fragment.binding.kindleEdittext.setText(user.kindle)
    }
}
