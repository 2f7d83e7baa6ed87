/*
 * Error callback that only logs the throwable's localized message through Timber.
 */
package com.lorledex.zlib.ui.main.viewModel

import timber.log.Timber

object ListErrorLogger: Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable.localizedMessage)
    }
}
