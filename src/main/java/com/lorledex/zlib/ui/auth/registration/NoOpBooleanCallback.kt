/*
 * A (Boolean) -> Unit callback that ignores its argument.
 */
package com.lorledex.zlib.ui.auth.registration

object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
