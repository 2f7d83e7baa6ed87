/*
 * Turns a Retrofit response into UI state. Success sets isUpdateNeedConfirmation and failure puts
 * parseErrorMessage's text into errorUpdate; either way loading ends.
 */
package com.lorledex.zlib.ui.main.viewModel

import retrofit2.Response

class ResponseHandler(private val viewModel: MainViewModel): Function1<Response<*>, Unit> {
    override fun invoke(response: Response<*>) {
        if (response.isSuccessful) viewModel.isUpdateNeedConfirmation.value = true
        else viewModel.errorUpdate.value = viewModel.parseErrorMessage(response)
        viewModel.isLoading.value = false
    }
}
