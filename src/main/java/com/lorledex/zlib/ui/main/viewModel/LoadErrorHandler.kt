/*
 * Error callback that logs the message, sets error to UNKNOWN_ERROR and clears isLoading.
 */
package com.lorledex.zlib.ui.main.viewModel

import timber.log.Timber

class LoadErrorHandler(private val viewModel: MainViewModel): Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable.localizedMessage)
        viewModel.error.value = "UNKNOWN_ERROR"
        viewModel.isLoading.value = false
    }
}
