/*
 * Observer that, on receiving a user, saves it through the view model and tags crash reports with
 * its id. It then opens MainActivity with the "transition_to_profile_settings" extra set to true
 * and finishes the current activity.
 */
package com.lorledex.zlib.ui.auth.recoveredpassword

import android.content.Intent
import com.lorledex.zlib.data.models.ZLibUser
import com.lorledex.zlib.ui.main.MainActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

class UserLoggedInHandler(private val fragment: RecoveredPassFragment) :
    ((ZLibUser) -> Unit) {
    override fun invoke(p1: ZLibUser) {
        val user = p1
        with(fragment) {
            viewModel.saveUser(user)
            FirebaseCrashlytics.getInstance().setUserId(user.id.toString())
            val settingsIntent = Intent(requireContext(), MainActivity::class.java).apply {
                putExtra(
                    "transition_to_profile_settings", true
                )
            }
            startActivity(settingsIntent)
            // Finishing removes the hosting activity, so Back from MainActivity does not return to
            // code entry.
            requireActivity().finish()
        }
    }
}
