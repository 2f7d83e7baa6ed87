/*
 * Publishes the countdown in whole seconds, truncating, so 4999 ms becomes 4.
 */
package com.lorledex.zlib.ui.auth.registration

class CountdownTickHandler(private val viewModel: RegistrationViewModel) : (Long) -> Unit {
    override fun invoke(remainingMillis: Long) = viewModel._timerValue.onNext(remainingMillis / 1000)
}
