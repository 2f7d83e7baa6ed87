package com.lorledex.zlib.ui.main.viewModel

/**
 * Publishes the loaded languages map.
 */
class MapUpdater(private val viewModel: MainViewModel): Function1<Map<*, *>, Unit> {
    override fun invoke(data: Map<*, *>) {
        viewModel.languages.value = data
    }
}
