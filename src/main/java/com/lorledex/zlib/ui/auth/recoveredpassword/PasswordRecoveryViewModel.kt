/*
 * Runs the two-step password recovery flow: requestPasswordRecoveryEmail asks the repository to
 * send a code to an email, and recoverPassword sends that email with the PIN to get a user back.
 * Each request runs on the IO scheduler, delivers its result on the main thread and is held in one
 * CompositeDisposable that onCleared clears. Both paths set isLoading to true before subscribing
 * and back to false on every outcome. Server-side rejections go to errorForField and call failures
 * go to error. A recovered user is published through user, and saveUser hands it to the
 * repository.
 */
package com.lorledex.zlib.ui.auth.recoveredpassword

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorledex.zlib.data.BooksRepo
import com.lorledex.zlib.data.VerifyAction
import com.lorledex.zlib.data.models.ZLibUser
import com.lorledex.zlib.data.models.ZLibUserListing
import com.lorledex.zlib.util.SchedulerProvider
import com.lorledex.zlib.util.SingleLiveEvent
import org.json.JSONObject
import retrofit2.Response

class PasswordRecoveryViewModel(
    private val booksRepo: BooksRepo,
    private val schedulers: SchedulerProvider
) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * One-shot events: errorForField carries the "error" string parsed from an unsuccessful
     * response body, and error carries the exception message when the call itself fails.
     */
    val errorForField = SingleLiveEvent<String>()
    val error = SingleLiveEvent<String>()

    /**
     * Set only for a successful response of the email step; unsuccessful responses never reach it.
     */
    private val _response = MutableLiveData<Response<ZLibUserListing>>()
    val response: LiveData<Response<ZLibUserListing>> = _response

    private val _user = MutableLiveData<ZLibUser>()
    val user: LiveData<ZLibUser> = _user

    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    fun requestPasswordRecoveryEmail(email: String) {
        // Set before subscribing; each outcome below resets it, so an indicator bound to it shows
        // for exactly as long as the request runs.
        _isLoading.value = true
        compositeDisposable.add(
            booksRepo.confirmUserData(VerifyAction.PASSWORD_RECOVERY.toString(), email)
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            _response.value = response
                        } else {
                            // An unsuccessful response is read as a JSON body with an "error" key,
                            // and the message under that key becomes the field error.
                            val errorJson = JSONObject(response.errorBody()!!.string())
                            errorForField.value = errorJson.getString("error")
                        }
                        _isLoading.value = false
                    },
                    { e ->
                        // log the failure
                        Timber.e(e.localizedMessage)
                        error.value = e.localizedMessage
                        _isLoading.value = false
                    }
                )
        )
    }

    fun recoverPassword(email: String, pinCode: String) {
        // Blank input is ignored silently: there is no request, no loading state and no error
        // event.
        if (email.isNotEmpty() && pinCode.isNotEmpty()) {
            _isLoading.value = true
            compositeDisposable.add(
                booksRepo.recoverPassword(email, pinCode)
                    .subscribeOn(schedulers.ioThread())
                    .observeOn(schedulers.mainThread())
                    .subscribe(
                        { response ->
                            if (response?.isSuccessful == true) {
                                // A successful response with no body leaves user unchanged, while
                                // loading still ends.
                                response.body()?.apply {
                                    _user.value = this.user
                                }
                            } else {
                                val errorString = JSONObject(response?.errorBody()!!.string())
                                    .getString("error")
                                errorForField.value = errorString
                            }
                            _isLoading.value = false
                        },
                        { e ->
                            // log the failure
                            Timber.e(e.localizedMessage)
                            error.value = e.localizedMessage
                            _isLoading.value = false
                        }
                    )
            )
        }
    }

    fun saveUser(user: ZLibUser) {
        booksRepo.setUser(user)
    }

    /**
     * clear() cancels pending requests so no callback updates LiveData after the ViewModel is
     * gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
