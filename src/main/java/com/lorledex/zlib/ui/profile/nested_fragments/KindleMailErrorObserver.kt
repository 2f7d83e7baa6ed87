/*
 * Sets, or on null clears, the error text on the fragment's Kindle mail field.
 */
package com.lorledex.zlib.ui.profile.nested_fragments

class KindleMailErrorObserver(val fragment: EditKindleMailFragment) : (String?) -> Unit {
    override fun invoke(it: String?) {
        fragment.binding.kindleMailEditField.error = it
    }
}
