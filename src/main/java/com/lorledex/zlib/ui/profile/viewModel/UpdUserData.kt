/*
 * Immutable snapshot of the email and nickname being edited, plus an optional code and a tri-state
 * confirmation flag.
 */
package com.lorledex.zlib.ui.profile.viewModel

data class UpdUserData(
    val email: String,
    val nickname: String,
    val code: String? = null,
    val isConfirmed: Boolean? = null,

) {
    companion object {

        /**
         * Copy that keeps email, nickname and code and swaps only isConfirmed; calling it with no
         * argument clears the flag to null.
         */
        fun UpdUserData.copyWithConfirmed(isConfirmed: Boolean? = null): UpdUserData {
            return this.copy(
                this.email,
                this.nickname,
                this.code,
                isConfirmed
            )
        }
    }
}
