/*
 * Holds registration input, an optional code and a confirmation flag; withConfirmed copies with
 * only the flag replaced.
 */
package com.lorledex.zlib.ui.auth.registration

data class RegUserData(
    val email: String,
    val password: String,
    val nickname: String,
    val code: String? = null,
    val isConfirmed: Boolean? = null
) {fun withConfirmed(isConfirmed: Boolean?): RegUserData = copy(isConfirmed = isConfirmed)
}
