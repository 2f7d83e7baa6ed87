/*
 * Callback that publishes each received search filter as the view model's currentFilters.
 */
package com.lorledex.zlib.ui.main.viewModel

import com.lorledex.zlib.data.db.RoomZLibSearchFilter

class FilterUpdater(private val viewModel: MainViewModel): Function1<RoomZLibSearchFilter, Unit> {
    override fun invoke(filters: RoomZLibSearchFilter) {
        viewModel.currentFilters.value = filters
    }
}
