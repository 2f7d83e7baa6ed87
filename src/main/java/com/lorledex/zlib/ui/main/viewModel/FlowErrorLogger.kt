package com.lorledex.zlib.ui.main.viewModel

import androidx.activity.result.c_2
import nd.a_2

/**
 * Only logs flow failures.
 */
object FlowErrorLogger: Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        a_2.b(c_2.v(throwable))
    }
}
