package com.lorledex.zlib.ui.reader

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import nd.a_2

class ConsoleWebChromeClient() : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        a_2.a.forEach { sink ->
            sink.a.set("WebView")
        }
        a_2.b.a(consoleMessage.message())
        return true
    }
}
