package com.lorledex.zlib.ui.main.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

/**
 * Saves the body as "<fileName>.<extension>", e.g. "book" and "pdf" give "book.pdf".
 */
suspend fun MainViewModel.downloadWithRetrofit(dlLink: String, fileName: String, extension: String, notificationId: Int) {
    val cb = booksRepo.downloadFile(dlLink) ?: return
    val outFileName = "${fileName}.${extension}"
    // The save work runs on the IO dispatcher, while collection stays in the caller's context.
    SaveFileDownloader(notificationId, outFileName, cb).download()
        .flowOn(Dispatchers.IO)
        .distinctUntilChanged()
        // A failed save is shown as an error instead of ending the coroutine with an exception.
        .catch { error.postValue(it.localizedMessage) }
        .collect {
            // postValue: the caller collects on an io thread.
            notification.postValue(it)
        }
}
