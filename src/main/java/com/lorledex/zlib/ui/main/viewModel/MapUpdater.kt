/*
 * Callback that publishes the received string-to-string map as the view model's languages.
 */
package com.lorledex.zlib.ui.main.viewModel

class MapUpdater(private val viewModel: MainViewModel): Function1<Map<String, String>, Unit> {
    override fun invoke(data: Map<String, String>) {
        viewModel.languages.value = data
    }
}
