/*
 * Copies an HTTP response body into a file in the public Downloads folder and reports progress as
 * a cold Flow of NotificationData, so nothing is read or written until the Flow is collected. A
 * collector first sees progress 0, then one percentage after each chunk is written, then a final
 * item with progress 100 whose file is the Downloads folder. A file name that resolves outside
 * Downloads is rejected before any file is opened.
 */
package com.lorledex.zlib.ui.main.viewModel

import android.os.Environment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import java.io.File

class SaveFileDownloader(
    private val notificationId: Int,
    private val fileName: String,
    private val body: ResponseBody
) {

    fun download(): Flow<NotificationData> = flow {
        emit(NotificationData(notificationId = this@SaveFileDownloader.notificationId, file = null, progress = 0))
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val destinationFolder = downloads.absolutePath
        val destinationFile = File(destinationFolder, fileName)
        // This is set only once the output stream is open, so the catch block deletes only a file
        // this call created or truncated.
        var fileOpened = false
        try {
            // Comparing canonical paths resolves ".." and links in the name, and adding the
            // separator stops a sibling folder whose name merely begins with the same text from
            // passing; the IllegalArgumentException is rethrown below with no file deleted.
            require(destinationFile.canonicalPath.startsWith(downloads.canonicalPath + File.separator)) {
                "Invalid file name: $fileName"
            }
            body.byteStream().use { inputStream ->
                destinationFile.outputStream().use { outputStream ->
                    fileOpened = true
                    val totalBytes = body.contentLength()
                    val data = ByteArray(8192)
                    var progressBytes = 0L
                    var bytes = inputStream.read(data)
                    while (bytes >= 0) {
                        outputStream.write(data, 0, bytes)
                        progressBytes += bytes
                        bytes = inputStream.read(data)
                        emit(
                            NotificationData(
                                notificationId = this@SaveFileDownloader.notificationId,
                                file = null,
                                progress = ((100 * progressBytes) / totalBytes).toInt()
                            )
                        )
                    }
                }
            }
            // The finished notification points at the downloads folder
            emit(
                NotificationData(
                    notificationId = this@SaveFileDownloader.notificationId,
                    file = downloads,
                    progress = 100
                )
            )
        } catch (ex: Exception) {
            // Any exception removes a partly written file and is passed on to the collector,
            // so no completion notification is sent.
            if (fileOpened) destinationFile.delete()
            throw ex
        }
    }
}
