/*
 * Observer that makes the fragment's error label visible and shows every message it receives
 * unchanged.
 */
package com.lorledex.zlib.ui.auth.recoveredpassword

import android.view.View

class ErrorTextDisplay(private val fragment: RecoveredPassFragment) :
    ((String) -> Unit) {
    override fun invoke(p1: String) {
        with(fragment) {
            binding.errorText.visibility = View.VISIBLE
            binding.errorText.text = p1
        }
    }
}
