/*
 * Forwards every WebView console message to the log at debug level under the WebView tag, and
 * returns true to mark it handled.
 */
package com.lorledex.zlib.ui.reader

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import timber.log.Timber

class ConsoleWebChromeClient() : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        Timber.tag("WebView").d(consoleMessage.message())
        return true
    }
}
