/*
 * Holds profile-editing state and runs the profile update and email-confirmation requests.
 * setUserData must be called first: it stores email and nickname in _regUserData, and both network
 * methods do nothing while that value is null. Requests run on the IO scheduler and deliver on the
 * main thread. Results flow back through user, errorForField, error and the isConfirmed flag of
 * regUserData, and every callback finally posts false to isLoading. Subscriptions collect in
 * compositeDisposable, which onCleared disposes.
 */
package com.lorledex.zlib.ui.profile.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorledex.zlib.data.BooksRepo
import com.lorledex.zlib.data.models.ZLibUser
import com.lorledex.zlib.data.models.ZLibUserListing
import com.lorledex.zlib.ui.profile.nested_fragments.CallbackAdapter
import com.lorledex.zlib.ui.profile.viewModel.UpdUserData.Companion.copyWithConfirmed
import com.lorledex.zlib.util.SchedulerProvider
import com.lorledex.zlib.util.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import events.EventDispatcher
import injection.AppEvent
import logging.Logger
import org.json.JSONObject
import retrofit2.Response

class ProfileViewModel(
    private val booksRepo: BooksRepo,
    private val schedulers: SchedulerProvider,
    private val eventDispatcher: EventDispatcher
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * error carries exception messages from failed calls, while errorForField carries the "error"
     * text from a server's error response.
     */
    val error = SingleLiveEvent<String>()
    val isLoading = MutableLiveData<Boolean>(false)
    val user = MutableLiveData<ZLibUser?>()
    val errorForField = SingleLiveEvent<String>()

    private val _regUserData = MutableLiveData<UpdUserData>()
    val regUserData: LiveData<UpdUserData> = _regUserData

    /**
     * Starting values for the screen title and for the flag saying the main profile fragment is
     * showing.
     */
    val titleText = MutableLiveData<String>("Your profile")
    val isMainFragment = MutableLiveData(true)

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    fun clearConfirmed() {
        // Keeps email, nickname and code, and resets isConfirmed to null; does nothing when no
        // user data has been set.
        _regUserData.value = _regUserData.value?.copyWithConfirmed(isConfirmed = null)
    }

    fun updateProfile(code: String) {

        val updateUserData = regUserData.value
        if (updateUserData != null) {
            val observable = booksRepo.updateProfileInfo(
                updateUserData.email,
                "",
                updateUserData.nickname,
                "",
                code
            )
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())

            // Registering the subscription lets onCleared dispose it, so a response arriving after
            // the view model is cleared does not reach the callbacks.
            compositeDisposable.add(
                observable
                    .subscribe(CallbackAdapter({ response: Response<ZLibUserListing> ->

                        if (response.isSuccessful) {
                            val result = response.body()
                            if (result != null) {
                                // result.user may be null; user is nullable and receives it as is.
                                user.postValue(result.user)
                                _regUserData.value = _regUserData.value?.copyWithConfirmed(isConfirmed = true)
                                // The email falls back from the response's user to the stored
                                // email, then to "". For example, a response user with a null
                                // email and stored "a@b" dispatches MailChanged("a@b").
                                eventDispatcher.dispatch(
                                    AppEvent.MailChanged(result.user?.email ?: regUserData.value?.email ?: "")
                                )
                            }
                        } else {
                            // Expects a non-null error body holding a JSON object with a string
                            // "error" field; that string is what errorForField receives.
                            errorForField.postValue(JSONObject(response.errorBody()!!.string()).getString("error"))
                            _regUserData.value = _regUserData.value?.copyWithConfirmed(isConfirmed = false)

                        }
                        isLoading.postValue(false)
                    }, 27),
                        CallbackAdapter({ error: Throwable ->
                            Logger.log(error.toString())
                            // localizedMessage can be null, in which case null is posted.
                            this.error.postValue(error.localizedMessage)
                            _regUserData.value = _regUserData.value?.copyWithConfirmed(isConfirmed = false)

                            isLoading.postValue(false)
                        }, 8)
                    )

            )
        }
    }

    //confirm email update
    fun confirmEmailChange(){
        val updateUserData = regUserData.value
        if (updateUserData != null) {
            // Sends the "changeEmail" action together with the stored email and nickname.
            val observable = booksRepo.confirmUserData(
                "changeEmail", updateUserData.email, updateUserData.nickname
            )
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())

            compositeDisposable.add(

                observable
                    .subscribe(CallbackAdapter({ response: Response<*> ->

                        if (response.isSuccessful) {
                            // Both branches set isConfirmed to false; only a successful
                            // updateProfile sets it to true.
                            _regUserData.value = _regUserData.value?.copyWithConfirmed(isConfirmed = false)
                        } else {
                            errorForField.postValue(JSONObject(response.errorBody()!!.string()).getString("error"))
                            _regUserData.value = _regUserData.value?.copyWithConfirmed(isConfirmed = false)
                        }
                        isLoading.postValue(false)
                    }, 26),
                        CallbackAdapter({ error: Throwable ->
                            Logger.log(error.toString())
                            this.error.postValue(error.localizedMessage)
                            _regUserData.value = _regUserData.value?.copyWithConfirmed(isConfirmed = false)
                            isLoading.postValue(false)
                        }, 7)
                    )
            )
        }
    }

    fun setUserData(email: String, nickname: String) {
        // Replaces the whole object, so code and isConfirmed go back to null.
        _regUserData.value = UpdUserData(email = email, nickname = nickname)
    }
}
