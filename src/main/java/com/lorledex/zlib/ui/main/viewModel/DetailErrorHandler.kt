package com.lorledex.zlib.ui.main.viewModel

import androidx.activity.result.c_2
import nd.a_2

/**
 * Detail failures are logged and shown with the generic code.
 */
class DetailErrorHandler(private val viewModel: MainViewModel): Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        a_2.b(c_2.v(throwable))
        viewModel.error.value = "UNKNOWN_ERROR"
        viewModel.isLoading.value = false
    }
}
