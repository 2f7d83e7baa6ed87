/*
 * Observer that, for any response value, shows a short toast made of the confirmation subtitle
 * string, a space and the fragment's email; it never reads the response content.
 */
package com.lorledex.zlib.ui.auth.recoveredpassword

import android.widget.Toast
import com.lorledex.zlib.R
import retrofit2.Response

class ResendCodeToastHandler(private val fragment: RecoveredPassFragment) :
    ((Response<*>) -> Unit) {
    override fun invoke(p1: Response<*>) {
        val s = fragment.resources.getString(R.string.registration_confirm_subtitle) + " " +
                fragment.email
        Toast.makeText(
            fragment.requireContext(),
            s,
            Toast.LENGTH_SHORT,
        ).show()
    }
}
