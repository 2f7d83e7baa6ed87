package com.lorledex.zlib.ui.mybooks.viewModel

import androidx.activity.result.c_2
import kotlin.jvm.internal.Lambda
import logging.Logger

class SavedErrorHandler(
    private val viewModel: MyBooksViewModel
) : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        // Logs the error, exposes its message, and clears isLoading so paging can resume.
        Logger.log(c_2.v(error))
        viewModel.errorString.l(error.localizedMessage)
        viewModel.isLoading.l(false)
    }
}
