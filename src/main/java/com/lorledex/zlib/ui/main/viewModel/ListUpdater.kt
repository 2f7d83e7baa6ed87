package com.lorledex.zlib.ui.main.viewModel

/**
 * Publishes the loaded extensions list.
 */
class ListUpdater(private val viewModel: MainViewModel): Function1<List<*>, Unit> {
    override fun invoke(data: List<*>) {
        viewModel.extensions.value = data
    }
}
