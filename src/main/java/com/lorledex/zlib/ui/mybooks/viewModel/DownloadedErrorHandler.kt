package com.lorledex.zlib.ui.mybooks.viewModel

import androidx.activity.result.c_2
import kotlin.jvm.internal.Lambda
import logging.Logger

class DownloadedErrorHandler(
    private val viewModel: MyBooksViewModel
) : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        // Logs the error, exposes its message, and clears isLoading so a later scroll can request
        // again.
        Logger.log(c_2.v(error))
        viewModel.errorString.l(error.localizedMessage)
        viewModel.isLoading.l(false)
    }
}
