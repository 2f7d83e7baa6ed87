/*
 * Reacts to a download-finished broadcast, but only when its id equals the downloadId given at
 * construction; a null downloadId makes every broadcast a no-op. On a match it shows a short
 * Snackbar above the bottom navigation. It then looks up the file's local path through the
 * activity's DownloadManager and starts an ACTION_VIEW intent for it, typed with the MIME type
 * DownloadManager reports. On API 24 and up the file goes out as a FileProvider content URI, and
 * the StrictMode VM policy is made log-only around startActivity.
 */
package com.lorledex.zlib.ui.main

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.lorledex.zlib.R
import java.io.File

class DownloadCompleteReceiver(private val downloadId: Long?, private val activity: MainActivity): BroadcastReceiver() {
    companion object{
        const val NO_ID = 0
    }
    @SuppressLint("Range")
    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without the extra yields -1, so it is acted on only if downloadId itself is
        // -1.
        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        if (downloadId != null) {
            if (downloadId == id) {
                // Any failure while building or showing the Snackbar is swallowed, so the lookup
                // and viewer launch below still run.
                try {
                    Snackbar.make(
                        activity.binding.mainLibHost,
                        activity.resources.getString(R.string.app_update_downloaded),
                        Snackbar.LENGTH_SHORT
                    ).apply {
                        setAction("") { }
                        setAnchorView(activity.binding.bottomNavigation)
                        setActionTextColor(
                            ResourcesCompat.getColor(
                                activity.resources, R.color.black, null
                            )
                        )
                        show()
                    }

                }catch (e: Exception){}
                val downloadManager =
                    activity.manager
                val query = DownloadManager.Query().setFilterById(downloadId)
                val cursor = downloadManager.query(query)
                // The query is filtered to one id, so only the first row is read; with no row the
                // path is empty.
                var downloadLocalUri = if (cursor.moveToFirst()) {
                    cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                } else {
                    ""
                }
                cursor.close()
                if (downloadLocalUri.lastIndex > 7) {
                    val prefix = downloadLocalUri.substring(0, 7)
                    if (prefix == "file://") {
                        downloadLocalUri = downloadLocalUri.substring(7)
                    }
                }

                val outputFile = File(downloadLocalUri)

                val install = Intent(Intent.ACTION_VIEW)
                install.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                val contentUri: Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    contentUri = FileProvider.getUriForFile(
                        activity,
                        activity.applicationContext.packageName + ".provider",
                        outputFile
                    )
                    val downloadManagerS = activity.manager
                    install.setDataAndType(
                        contentUri,
                        downloadManagerS.getMimeTypeForDownloadedFile(downloadId)
                    )
                } else {
                    contentUri = Uri.fromFile(outputFile)
                    val downloadManager =
                        activity.manager
                    install.setDataAndType(
                        contentUri,
                        downloadManager.getMimeTypeForDownloadedFile(downloadId)
                    )
                }
                // Lets the receiving app read the content URI.
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                var oldVmPolicy: StrictMode.VmPolicy? = null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // temporarily replace the VM policy with a log-only one while starting the viewer
                    oldVmPolicy = StrictMode.getVmPolicy()
                    StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().penaltyLog().build())
                }
                activity.startActivity(install)
                // Restores the earlier policy so the relaxation covers only this one startActivity
                // call.
                if (oldVmPolicy != null) {
                    StrictMode.setVmPolicy(oldVmPolicy)
                }
            }
        }
    }
}
