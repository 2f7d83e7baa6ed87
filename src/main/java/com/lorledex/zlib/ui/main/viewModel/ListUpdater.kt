/*
 * Callback that publishes a received list of strings as the extensions value.
 */
package com.lorledex.zlib.ui.main.viewModel

class ListUpdater(private val viewModel: MainViewModel): Function1<List<String>, Unit> {
    override fun invoke(data: List<String>) {
        viewModel.extensions.value = data
    }
}
