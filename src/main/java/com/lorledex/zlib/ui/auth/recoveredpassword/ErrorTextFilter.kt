/*
 * Observer that shows a message in the error label unless the message starts with "java" in any
 * letter case.
 */
package com.lorledex.zlib.ui.auth.recoveredpassword

import android.view.View

class ErrorTextFilter(private val fragment: RecoveredPassFragment) :
    ((String) -> Unit) {
    override fun invoke(p1: String) {
        if (!p1.startsWith("java", true)) {
            with(fragment) {
                binding.errorText.visibility = View.VISIBLE
                binding.errorText.text = p1
            }
        }
    }
}
