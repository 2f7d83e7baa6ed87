/*
 * Reacts to the profile-updated flag from the fragment's main view model. On true it first sets
 * the flag back to false, so each update shows its short toast once.
 */
package com.lorledex.zlib.ui.profile.nested_fragments

import android.widget.Toast
import com.lorledex.zlib.R

class KindleUpdatedObserver(val fragment: EditKindleMailFragment): (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it){
            fragment.mainViewModel.isProfileUpdated.value = false
            Toast.makeText(
                    fragment.context,
                    fragment.resources.getString(R.string.profile_updated),
                    Toast.LENGTH_SHORT)
                .show()
        }
    }
}
