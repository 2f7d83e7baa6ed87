package com.lorledex.zlib.ui.main.viewModel

import androidx.activity.result.c_2
import nd.a_2

/**
 * Logs the failure and shows a generic error code.
 */
class LoadErrorHandler(private val viewModel: MainViewModel): Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        a_2.b(c_2.v(throwable))
        viewModel.error.value = "UNKNOWN_ERROR"
        // Clearing the flag stops the UI from waiting forever after a failure.
        viewModel.isLoading.value = false
    }
}
