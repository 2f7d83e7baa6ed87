/*
 * Verification purposes; toString returns camelCase names instead of constant names.
 */
package com.lorledex.zlib.data

enum class VerifyAction {
  PASSWORD_RECOVERY, CHANGE_EMAIL;

  override fun toString(): String = when (this) {
    PASSWORD_RECOVERY -> "passwordRecovery"
    CHANGE_EMAIL -> "changeEmail"
  }
}
