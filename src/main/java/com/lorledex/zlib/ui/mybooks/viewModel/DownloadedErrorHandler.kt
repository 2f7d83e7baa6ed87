/*
 * When a downloaded-books load fails, logs the error's localized message, exposes it through
 * errorString and clears the loading flag.
 */
package com.lorledex.zlib.ui.mybooks.viewModel

import kotlin.jvm.internal.Lambda
import logging.Logger

class DownloadedErrorHandler(
    private val viewModel: MyBooksViewModel
) : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        Logger.log(error.localizedMessage)
        viewModel.errorString.postValue(error.localizedMessage)
        viewModel.isLoading.postValue(false)
    }
}
