package com.lorledex.zlib.ui.main.viewModel

import com.lorledex.zlib.data.models.ZLibServiceInfo

/**
 * Accepts service info and drops it.
 */
object ServiceInfoIgnorer: Function1<ZLibServiceInfo, Unit> {
    override fun invoke(info: ZLibServiceInfo) {
        // the service info is not used
    }
}
