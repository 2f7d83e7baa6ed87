/*
 * Shows the banner and loads the HTML into its WebView, with JavaScript on and the cache cleared,
 * only when the HTML has non-whitespace text and the banner is not closed. Otherwise the banner is
 * hidden.
 */
package com.lorledex.zlib.ui.library

import android.view.View

class WebViewHtmlListener(private val fragment: LibraryFragment) :
    (String) -> Unit {
    override fun invoke(html: String) {
        with(fragment) {
            if (html.isNotBlank() && mainViewModel.isBannerClosed.value != true) {
                binding.bannerContainer.visibility = View.VISIBLE
                binding.webView.apply {
                    settings.javaScriptEnabled = true
                    clearCache(true)
                }
                // The view model's current host is the base URL, so relative links in the HTML
                // resolve against it.
                binding.webView.loadDataWithBaseURL(
                    viewModel.currentHost,
                    html,
                    "text/html",
                    "UTF-8",
                    ""
                )
            } else {
                binding.bannerContainer.visibility = View.GONE
            }

        }
    }

}
