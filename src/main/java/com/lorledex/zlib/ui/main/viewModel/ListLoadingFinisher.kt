/*
 * Callback that ignores the list contents and just sets isLoading false.
 */
package com.lorledex.zlib.ui.main.viewModel

class ListLoadingFinisher(private val viewModel: MainViewModel): Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        viewModel.isLoading.value = false
    }
}
