package com.lorledex.zlib.ui.main.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Saves the body as "<fileName>.<extension>", e.g. "book" and "pdf" give "book.pdf".
 */
suspend fun MainViewModel.downloadWithRetrofit(dlLink: String, fileName: String, extension: String, notificationId: Int) {
    val cb = booksRepo.downloadFile(dlLink)
    val outFileName = "${fileName}.${extension}"
    // The save work runs on the IO dispatcher, while collection stays in the caller's context.
    flow(SaveFileDownloader(notificationId, outFileName, cb))
        .flowOn(Dispatchers.IO)
        .distinctUntilChanged()
        .collect {
            notification.value = it
        }
}
