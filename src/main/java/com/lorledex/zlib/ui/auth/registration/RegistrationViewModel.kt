/*
 * Drives the registration, confirmation, password-recovery and login screens by running BooksRepo
 * requests on the io scheduler and publishing results on the main thread through LiveData,
 * SingleLiveEvent and Rx subjects. register stores the entered data in regUserData, and
 * resendRegistrationCode and confirmRegistration later reuse it, doing nothing while it is null.
 * Token login decrypts a token string into a token plus domains, tries each domain in turn, then
 * falls back to a plain token login. loginAndThrottle counts token attempts and on the third runs
 * a five-minute countdown before resetting. Every subscription joins one CompositeDisposable that
 * onCleared disposes.
 */
package com.lorledex.zlib.ui.auth.registration

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorledex.zlib.data.BooksRepo
import com.lorledex.zlib.data.VerifyAction
import com.lorledex.zlib.data.models.ZLibUser
import com.lorledex.zlib.data.models.ZLibUserListing
import com.lorledex.zlib.util.SchedulerProvider
import com.lorledex.zlib.util.SingleLiveEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Predicate
import io.reactivex.subjects.BehaviorSubject
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class RegistrationViewModel(
    private val booksRepo: BooksRepo,
    private val schedulers: SchedulerProvider
) : ViewModel() {

    /**
     * Set only from a successful login or confirmation body; it can receive null when that body
     * has no user.
     */
    val user = MutableLiveData<ZLibUser>()
    /**
     * Gets the throwable's localized message when a request fails outright, not when the server
     * answers with an error status.
     */
    val error = SingleLiveEvent<String>()
    /**
     * This class sets it to true only in loginWithToken, and every result path resets it to false;
     * loginIfIdle reads it as a guard.
     */
    val isLoading = MutableLiveData(false)
    private val compositeDisposable = CompositeDisposable()
    /**
     * Raised by loginAndThrottle and set back to 0 when the countdown completes or through
     * resetAttemptsAndTimer.
     */
    private var tokenLoginAttemptCount = 0

    val recoveryEmailSent = MutableLiveData(false)

    val stopErrorPosting = MutableLiveData(false)

    /**
     * Holds the server's "error" string from a JSON error body, or DECODE_ERROR when a token
     * cannot be turned into requests.
     */
    val errorForField = SingleLiveEvent<String>()

    /**
     * Credentials from the last register call; resend and confirm read them back, so clearing or
     * replacing this changes what those calls send.
     */
    private val _regUserData = MutableLiveData<RegUserData?>()
    val regUserData = _regUserData as LiveData<RegUserData?>

    /**
     * True only while the attempt lockout counts down.
     */
    private val _timerState = BehaviorSubject.createDefault<Boolean>(false)
    /**
     * hide() lets observers read the stream but not cast it back to a subject and push values.
     */
    val timerState = _timerState.hide()

    // No first value: the token field shows a time only once a lock counts down.
    internal val _timerValue = BehaviorSubject.create<Long>()
    val timerValue = _timerValue.hide()

    /**
     * Each non-blank string it emits starts a token login through the init subscription; as a
     * BehaviorSubject it also replays its latest value to a new subscriber.
     */
    private val qrCodeSubject = BehaviorSubject.create<String>()

    private val qrCode = qrCodeSubject as Observable<String>
    companion object {
        // Posted to errorForField when decrypting or splitting a token throws.
        const val DECODE_ERROR = "decode_error"
        const val MAX_ATTEMPTS = "max_attempts"

        // Entry point for the Java dispatcher: the end of the lock, as loginAndThrottle does it.
        @JvmStatic
        fun resetAttemptsAndTimer(viewModel: RegistrationViewModel) {
            viewModel._timerState.onNext(false)
            viewModel.tokenLoginAttemptCount = 0
        }
    }

    init {

        // Subscribed once for the ViewModel's lifetime; observing on the main thread matters
        // because loginWithToken sets LiveData values directly.
        compositeDisposable.add(qrCode
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .subscribe {
                Timber.e("Received debounced code: $it")
                if(it.isNotBlank()) loginWithToken(it)
                // now, login with the debounced value
            }
        )
    }

    /**
     * Base64-decodes the input, then decrypts it with AES in CBC mode using the fixed key and IV
     * below, returning the plaintext bytes; any failure is thrown to the caller.
     */
    private fun decryptData(encryptedDataDecoded: String): ByteArray {

        val algorithm = "AES/CBC/PKCS5PADDING"
        // Throws IllegalArgumentException when the text is not valid Base64.
        val decodedData = Base64.decode(encryptedDataDecoded, Base64.DEFAULT)

        val cipher = Cipher.getInstance(algorithm)
        val keyIV = IvParameterSpec(
            byteArrayOf(
                0x0, 0x0, 0x0, 0x0, 0x0,
                0x0, 0x0, 0x0, 0x0, 0x0,
                0x0, 0x0, 0x0, 0x0, 0x0,
                0x0
            )
        )

        val key = "Z3ZjeXBpdGpwc3ZkbG1lbg=="
        val secretKey = SecretKeySpec(
            Base64.decode(key, Base64.DEFAULT),
            0,
            Base64.decode(key, Base64.DEFAULT).size,
            "AES"
        )
        cipher.init(Cipher.DECRYPT_MODE, secretKey, keyIV)
        // With PKCS5 padding, a wrong key or corrupted input usually ends in a padding exception
        // here rather than garbage output.
        val outputData = cipher.doFinal(decodedData)
        for (b in outputData) {
        }
        return outputData
    }


    /**
     * Asks the server to verify the email under the password-recovery action; success is signalled
     * only through recoveryEmailSent.
     */
    fun confirmPasswordRecovery(email: String) {
        val action = VerifyAction.PASSWORD_RECOVERY.toString()
        val disposable = booksRepo.confirmUserData(action, email)
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.isSuccessful) {
                        recoveryEmailSent.value = true

                    } else {
                        // The error body is expected to be a JSON object with an "error" key;
                        // getString throws when the key is absent.
                        val jObjError = JSONObject(result.errorBody()!!.string())
                        errorForField.value = jObjError.getString("error")
                    }
                    isLoading.value = false
                },
                { t: Throwable ->
                    Timber.e(t)
                    error.value = t.localizedMessage
                    isLoading.value = false
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Stores the entered data before the request so a later resend or confirm can reuse it even if
     * this request fails.
     */
    fun register(email: String, password: String, nickname: String) {

        // postValue applies the value on the main thread later, so the success handler below reads
        // the stored data only after it has landed.
        _regUserData.postValue(RegUserData(email, password, nickname))

        val disposable = booksRepo.registration(
            email = email,
            password = password,
            nickname = nickname
        )
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .subscribe(
                { result: Response<ZLibUserListing> ->

                    val body = result.body()
                    // A missing body or success other than 1 counts as failure; a 200 reply with
                    // success 0 has a null errorBody, so only isLoading changes.
                    val bodyStatus: Boolean = body?.success == 1

                    if (result.isSuccessful && bodyStatus) {
                        // Re-posts the stored data through withConfirmed(false); if nothing is
                        // stored, null is posted.
                        _regUserData.postValue(_regUserData.value?.withConfirmed(false))
                        isLoading.value = false
                    } else {
                        val errorText = result.errorBody()?.string()
                        if (errorText != null) {
                            val jObjError = JSONObject(errorText)
                            errorForField.value = jObjError.getString("error")
                        }

                        isLoading.value = false

                    }
                },
                { t: Throwable ->
                    Timber.e(t)
                    error.value = t.localizedMessage
                    isLoading.value = false
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Does nothing when register has not stored any data.
     */
    fun resendRegistrationCode() {
        val registrationData = regUserData.value ?: return

        val disposable = booksRepo.registrationResend(
            registrationData.email,
            registrationData.password,
            registrationData.nickname
        )
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.isSuccessful) {
                        _regUserData.postValue(_regUserData.value?.withConfirmed(false))
                    } else {
                        val jObjError = JSONObject(result.errorBody()!!.string())
                        errorForField.value = jObjError.getString("error")
                        // The stored data is re-posted on success, HTTP error and thrown error
                        // alike, so observers are notified whatever the outcome.
                        _regUserData.postValue(_regUserData.value?.withConfirmed(false))
                    }
                    isLoading.value = false
                },
                { t: Throwable ->
                    Timber.e(t)
                    error.value = t.localizedMessage
                    _regUserData.postValue(_regUserData.value?.withConfirmed(false))
                    isLoading.value = false
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Also stops the init subscription and any running countdown.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * Example: decrypted text "T;d1;d2" gives token T and login URLs built from d1 and d2 with
     * https and /login, tried in that order before booksRepo.login(T).
     */
    private fun loginWithToken(token: String) {
        isLoading.value = true
        try {
            // String(bytes) decodes as UTF-8; split always yields at least one part, so with no
            // ';' the whole text is the token and only the plain login runs.
            val decryptedTokensStr = String(decryptData(token)).split(";")
            if (decryptedTokensStr.isNotEmpty()) {
                val decryptedToken = decryptedTokensStr.first()
                val tokensDomains = decryptedTokensStr.drop(1).map { "https://$it/login" }
                // Each domain request logs its error and completes empty, so a failing domain
                // hands over to the next source in concat.
                val responses = tokensDomains.map { domain ->
                    booksRepo.loginPersonalToken(domain, decryptedToken)
                        .doOnError {
                            Timber.e(it)
                        }
                        .onErrorResumeNext(Observable.empty())
                }.toMutableList()
                // Added last without error recovery, so its error alone reaches the error handler
                // below.
                responses.add(booksRepo.login(decryptedToken))

                // concat subscribes one source at a time and firstOrError keeps the first emitted
                // Response, successful or not, dropping the rest.
                val disposable = Observable.concat(responses)
                    .firstOrError()
                    .subscribeOn(schedulers.ioThread())
                    .observeOn(schedulers.mainThread())
                    .subscribe(
                        { response: Response<ZLibUserListing> ->
                            if (response.isSuccessful) {
                                response.body()?.let { value ->
                                    val personalDomains = value.user?.personalDomains
                                    if(personalDomains != null) {
                                        // Domains are updated before user is published, so
                                        // anything reacting to user already sees the new domains.
                                        booksRepo.updatePersonalDomains(personalDomains)
                                    }
                                    user.value = value.user
                                }
                            } else {
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                errorForField.value = jObjError.getString("error")
                            }
                            isLoading.value = false
                        },
                        { t: Throwable ->
                            Timber.e(t)
                            error.value = t.localizedMessage
                            isLoading.value = false
                        }
                    )

                compositeDisposable.add(disposable)
            }
        } catch (e: Exception) {
            isLoading.value = false
            errorForField.value = DECODE_ERROR
        }
    }

    /**
     * Example: calls one and two just log in; the third starts a lockout and still logs in; later
     * calls skip the timer until the count is reset to 0.
     */
    fun loginAndThrottle(token: String) {
        tokenLoginAttemptCount ++
        if(tokenLoginAttemptCount == 3) {
            _timerState.onNext(true)
            val max = 5L
            val maxMillis = TimeUnit.MINUTES.toMillis(max)

            // counts the lockout down once per second, then allows new attempts
            val disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .takeUntil(Predicate<Long> { it >= TimeUnit.MINUTES.toSeconds(max) })
                .map { maxMillis - TimeUnit.SECONDS.toMillis(it) }
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .doOnNext { _timerValue.onNext(it) }
                .doOnComplete {
                    _timerState.onNext(false)
                    tokenLoginAttemptCount = 0
                }
                .subscribe()

            compositeDisposable.add(disposable)
        }

        loginWithToken(token)
    }

    /**
     * Keeps the stored credentials but re-posts them through withConfirmed(null); with nothing
     * stored it posts null.
     */
    fun clearRegUserData() {
        _regUserData.postValue(_regUserData.value?.withConfirmed(null))
    }

    /**
     * Sends the stored credentials with the entered code; on failure the data is re-posted through
     * withConfirmed(false) and kept for another try.
     */
    fun confirmRegistration(code: String) {
        val registrationData = regUserData.value ?: return

        val disposable = booksRepo.registrationConfirm(
            email = registrationData.email,
            password = registrationData.password,
            nickname = registrationData.nickname,
            code = code
        )
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .subscribe(
                { response: Response<ZLibUserListing> ->
                    if (response.isSuccessful) {
                        response.body()?.let { value ->
                            val personalDomains = value.user?.personalDomains
                            if(personalDomains != null) {
                                booksRepo.updatePersonalDomains(personalDomains)
                            }
                            user.value = value.user
                        }
                    } else {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        errorForField.value = jObjError.getString("error")
                        _regUserData.postValue(_regUserData.value?.withConfirmed(false))
                    }
                    isLoading.value = false
                },
                { t: Throwable ->
                    Timber.e(t)
                    error.value = t.localizedMessage
                    _regUserData.postValue(_regUserData.value?.withConfirmed(false))
                    isLoading.value = false
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Success and error handling match confirmRegistration, without touching regUserData.
     */
    fun loginWithCredentials(email: String, password: String) {
        val disposable = booksRepo.login(email, password)
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .subscribe(
                { response: Response<ZLibUserListing> ->
                    if (response.isSuccessful) {
                        response.body()?.let { value ->
                            val personalDomains = value.user?.personalDomains
                            if(personalDomains != null) {
                                booksRepo.updatePersonalDomains(personalDomains)
                            }
                            user.value = value.user
                        }

                    } else {
                        val jObjError = JSONObject(response.errorBody()!!.string())

                        errorForField.value = jObjError.getString("error")
                    }
                    isLoading.value = false
                },
                { t: Throwable ->
                    Timber.e(t)
                    error.value = t.localizedMessage
                    isLoading.value = false
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Skips the call while a token login is in flight; a null isLoading counts as idle.
     */
    fun loginIfIdle(token: String) {
        if(isLoading.value != true) {
            loginWithToken(token)
        }
    }

}
