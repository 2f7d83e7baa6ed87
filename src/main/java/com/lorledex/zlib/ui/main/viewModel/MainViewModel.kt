/*
 * Holds the state of the main screens and fills it from a book repository through RxJava chains.
 * Each request subscribes on the io scheduler, observes on the main scheduler, and writes its
 * result or failure into a LiveData or SingleLiveEvent that the views observe. Construction starts
 * the initial loads at once: extensions, languages, book lists, saved and downloaded books,
 * profile, plans, donations, filters, hosts, and site and service info. It also registers for
 * log-out, error and mail-change events from the EventDispatcher. Subscriptions are collected in
 * one CompositeDisposable, which onCleared disposes before unregistering the listener. Non-2xx
 * answers become messages through parseErrorMessage, while thrown errors are logged and, in most
 * handlers, reported as UNKNOWN_ERROR.
 */
package com.lorledex.zlib.ui.main.viewModel

import android.app.DownloadManager
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorledex.zlib.data.BooksRepo
import com.lorledex.zlib.data.db.RoomSearchQuery
import com.lorledex.zlib.data.db.RoomZLibSearchFilter
import com.lorledex.zlib.data.models.Book
import com.lorledex.zlib.data.models.ZLibDonation
import com.lorledex.zlib.data.models.ZLibFormat
import com.lorledex.zlib.data.models.ZLibUser
import com.lorledex.zlib.data.models.plans.ZLibPlans
import com.lorledex.zlib.util.SchedulerProvider
import com.lorledex.zlib.util.SingleLiveEvent
import events.EventDispatcher
import injection.AppEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import org.json.JSONObject
import retrofit2.Response
import java.util.regex.Pattern
import kotlin.random.Random
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.observers.CallbackCompletableObserver

/**
 * Acts as an EventDispatcher listener; init registers the three AppEvent types that onEvent
 * handles.
 */
class MainViewModel(
    val booksRepo: BooksRepo,
    private val schedulers: SchedulerProvider,
    val sharedPreferences: SharedPreferences,
    private val eventDispatcher: EventDispatcher
) : ViewModel(), EventDispatcher.EventListener {

    /**
     * Collects the Rx subscriptions started here so that onCleared can cancel them together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * This class only ever writes false to it, at the end of each request that uses it, whether
     * the request succeeds or fails.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    val extensions: MutableLiveData<List<String>> = MutableLiveData()

    val languages: MutableLiveData<Map<String, String>> = MutableLiveData()

    val bookAdded: MutableLiveData<Boolean> = MutableLiveData(false)

    val bookRemoved: MutableLiveData<Boolean> = MutableLiveData(false)

    val mailSent: MutableLiveData<Boolean> = MutableLiveData(false)

    // Flags MainActivity resets to false once it has seen them set.
    val sendBookFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    val emailFlag: MutableLiveData<Boolean> = MutableLiveData(false)

    val downloadLink = MutableLiveData<String>("")

    /**
     * Carries either the message parsed from a non-2xx body or the literal UNKNOWN_ERROR when the
     * chain itself threw.
     */
    val error: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Written only by parseErrorMessage, when the error body has maintenance set to "1".
     */
    private val maintenanceError: SingleLiveEvent<String> = SingleLiveEvent()
    val logOutEvent = SingleLiveEvent<Boolean>()
    val mailChangedEvent = SingleLiveEvent<String>()

    val info: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Used instead of error by the profile, confirmation-mail and email-change requests for failed
     * answers.
     */
    val errorUpdate: SingleLiveEvent<String> = SingleLiveEvent()

    val searchHistoryQuery: MutableLiveData<RoomSearchQuery> = MutableLiveData()
    val searchHistoryIsClicked: MutableLiveData<Boolean> = MutableLiveData(false)
    val isProfileUpdated: MutableLiveData<Boolean> = MutableLiveData()
    val isUpdateNeedConfirmation: MutableLiveData<Boolean> = MutableLiveData()

    val currentSingleBook: MutableLiveData<Book> = MutableLiveData()
    val formatsList: MutableLiveData<List<ZLibFormat>> = MutableLiveData()
    val user: MutableLiveData<ZLibUser> = MutableLiveData()
    val plans: MutableLiveData<ZLibPlans> = MutableLiveData()
    val donations: MutableLiveData<List<ZLibDonation>> = MutableLiveData()
    val selectedDonation: MutableLiveData<ZLibDonation> = MutableLiveData()

    /**
     * Both start true. isMyBooksUpdateAction is set true again when the saved or downloaded table
     * is found empty, and isDlBooksUpdateAction is set true each time downloadBook starts a
     * download.
     */
    val isMyBooksUpdateAction: MutableLiveData<Boolean> = MutableLiveData(true)
    val isDlBooksUpdateAction: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Starts true, and the coroutine at the end of init switches it to false 3000 ms after
     * construction; nothing else here writes it.
     */
    val stopErrorPosting: MutableLiveData<Boolean> = MutableLiveData(true)

    var currentDlBookHash = ""
    var currentDlBookId: Int = 0

    val currentFilters: MutableLiveData<RoomZLibSearchFilter> = MutableLiveData()

    val yearFromFilter: MutableLiveData<Int?> = MutableLiveData(null)
    val yearToFilter: MutableLiveData<Int?> = MutableLiveData(null)
    val extensionsFilter: MutableLiveData<ArrayList<String>> = MutableLiveData(arrayListOf())
    val languagesFilter: MutableLiveData<ArrayList<String>> = MutableLiveData(arrayListOf())
    val exactMatchingFilter: MutableLiveData<Int?> = MutableLiveData(null)

    val isDownloadStarted = SingleLiveEvent<Boolean>()
    val isConfMailSent = SingleLiveEvent<Boolean>()

    val searchQueryList: MutableLiveData<List<RoomSearchQuery>> = MutableLiveData()

    val updateDownloadId = SingleLiveEvent<Long>()
    /**
     * Written only by enqueueDownload, and only when the file extension is apk.
     */
    private val downloadingFileName = MutableLiveData<String>()

    val banner = MutableLiveData<String?>()
    val isBannerClosed = MutableLiveData(false)

    val goToDownloads = SingleLiveEvent<Boolean>()
    val forceDownloadsForMyBooks = SingleLiveEvent<Boolean>()

    private var webViewState: Bundle? = null

    private val isLocaleChanged = MutableLiveData(false)

    val notification = SingleLiveEvent<NotificationData>()

    var bookUrl: String = ""

    init {

        eventDispatcher.register(AppEvent.LogOut::class, this)
        eventDispatcher.register(AppEvent.Error::class, this)
        eventDispatcher.register(AppEvent.MailChanged::class, this)

        // retry(3) resubscribes up to three times after an error, so a failing source is tried
        // four times before the error handler runs; every retry(3) below behaves the same way.
        compositeDisposable.add(
            booksRepo.extensions()
                .retry(3)
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe({
                    extensions.value = it
                }, {
                    Logger.logError(it.localizedMessage)
                })
        )
        loadLanguages()
        loadBooksLists()
        // Requests the saved books from the repository and then switches to the local "saved"
        // stream; the emitted lists are ignored here, and only failures are handled.
        compositeDisposable.add(
            booksRepo.getSavedBooks("saved_date", 1, null)
                .retry(3)
                .switchMap {
                    booksRepo.getTypedBooksDb("saved")
                }
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe({
                }, {
                    Logger.logError(it.localizedMessage)
                    error.postValue("UNKNOWN_ERROR")
                })
        )
        // Same pattern as the saved books above, for the "downloaded" stream.
        compositeDisposable.add(
            booksRepo.getDownloadedBooks("downloaded_date", 1, null)
                .retry(3)
                .switchMap {
                    booksRepo.getTypedBooksDb("downloaded")
                }
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe({
                }, {
                    Logger.logError(it.localizedMessage)
                    error.postValue("UNKNOWN_ERROR")
                })
        )
        loadProfile()
        loadPlanLimitations()
        loadDonations()
        compositeDisposable.add(booksRepo.getSearchFiltersDb()
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .subscribe({
                // Receives the stored search filters; saveCurrentFilters writes this value back
                // later.
                currentFilters.value = it
            }, {
                Logger.logError(it.localizedMessage)
            })
        )

        compositeDisposable.add(
            booksRepo.getHostsUpdate()
                .subscribeOn(schedulers.ioThread())
                .subscribe({
                    // The redirector domain is stored for the web links. This runs on the io thread
                    // because there is no observeOn.
                    RedirectorHostSaver(this).invoke(it)
                }, {
                    Logger.logError(it.localizedMessage)
                })
        )

        loadSiteInfo()

        // The service info result is not used here; only errors are logged.
        compositeDisposable.add(booksRepo.getServiceInfo()
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .subscribe({
            }, {
                Logger.logError(it.localizedMessage)
            })
        )

        // viewModelScope runs on the main dispatcher, so setting the value directly after the
        // delay is allowed.
        viewModelScope.launch {
            delay(3000)
            stopErrorPosting.value = false
        }
    }

    override fun onEvent(event: AppEvent) {
        if (event is AppEvent.LogOut) {
            // The repository logout runs before observers see logOutEvent. postValue because the
            // event arrives on the network thread of the answer that was refused.
            logOut()
            logOutEvent.postValue(true)
        }
        if (event is AppEvent.Error) {
            // postValue because the dispatcher may call this method from a background thread.
            error.postValue(event.value)
        }
        if (event is AppEvent.MailChanged) {
            // setValue throws off the main thread, so this branch depends on MailChanged being
            // dispatched on the main thread.
            mailChangedEvent.value = event.value
        }
    }

    override fun onCleared() {
        // Disposing first ends the pending requests before the listener is removed, so no chain is
        // left writing into a cleared view model.
        compositeDisposable.dispose()
        eventDispatcher.unregister(this)
    }

    private fun observeDownloadedBooksEmpty() {
        // Counts the downloaded rows on the io thread and maps the count to a Boolean that is true
        // when it is zero. The lambda's count parameter holds that Boolean, not a number; only
        // true triggers a My Books refresh.
        compositeDisposable.add(Observable.fromCallable {
            booksRepo.getTypedBooksDbCount("downloaded") == 0
        }
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread()).subscribe { count ->
                if (count) isMyBooksUpdateAction.postValue(true)
            }
        )
    }

    /**
     * Same check as observeDownloadedBooksEmpty, against the "saved" rows;
     * deleteSavedBookAndRefresh calls it after a local delete.
     */
    fun observeSavedBooksEmpty() {
        compositeDisposable.add(Observable.fromCallable {
            booksRepo.getTypedBooksDbCount("saved") == 0
        }
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread()).subscribe { count ->
                if (count) isMyBooksUpdateAction.postValue(true)
            }
        )
    }

    // A "maintenance" flag in the error body is reported through maintenanceError
    fun parseErrorMessage(response: Response<*>): String {

        // The body must be JSON with both maintenance and error keys, because getString throws
        // JSONException when a key is absent. The body can be read only once, so each response may
        // pass through here one time.
        val errorParser = JSONObject(response.errorBody()!!.string())
        return if (errorParser.getString("maintenance") == "1") {
            // setValue, so this must run on the main thread; every caller here invokes it from a
            // main-scheduler subscriber.
            maintenanceError.value = errorParser.getString("error")
            "MAINTENANCE"
        } else {
            errorParser.getString("error")
        }
    }

    fun deleteSavedBookAndRefresh(id: Int) {
        // The observer is built first so that it serves both as the subscriber and as the
        // disposable added below; its completion action runs on the main thread after the delete.
        val observer = CallbackCompletableObserver {
            observeSavedBooksEmpty()
        }
        Completable.fromCallable { booksRepo.deleteSavedBookDb(id) }
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread()).subscribe(observer)
        // Added after subscribing, so onCleared can still cancel a delete that has not finished.
        compositeDisposable.add(observer)
    }

    /**
     * Deletes only on the server and leaves the local table alone; a success shows nothing, and a
     * failed answer goes to error.
     */
    fun deleteSavedBookOnRemote(id: Int) {
        compositeDisposable.add(
            booksRepo.deleteSavedBookOnlyRemote(id)
                .retry(3)
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe({
                    if (!it.isSuccessful) {
                        error.postValue(parseErrorMessage(it))
                    }
                }, {
                    Logger.logError(it.localizedMessage)
                    error.postValue("UNKNOWN_ERROR")
                })
        )
    }

    fun enqueueDownload(
        dlUrl: String?,
        description: String,
        fileExtension: String?,
        dlManager: DownloadManager
    ): Long {
        // Without stored values, the id defaults to 0 and the key to an empty string; the same
        // pair is sent as headers and as a cookie.
        val userId = sharedPreferences.getInt("user_id", 0)
        val userKey = sharedPreferences.getString("remix_userkey", "").toString()

        val cookies = listOf(
            "remix_userId=$userId",
            "remix_userkey=$userKey"
        )
        // For id 5 and key k1, the header is "remix_userId=5; remix_userkey=k1".
        val cookie = cookies.joinToString(separator = "; ")

        // Strips the characters \ / : * ? " < > | so the title can serve as a file name, for
        // example "A/B: C?" becomes "AB C".
        val regex = Pattern.compile("[\\\\/:*?\"<>|]")
        val mathcer = regex.matcher(description)
        val cleanTitle = mathcer.replaceAll("")

        // With the title above and extension pdf this gives "AB C.pdf"; a null extension is
        // written as the text null by the string template.
        val fileName = "$cleanTitle.$fileExtension"

        val request = DownloadManager.Request(Uri.parse(dlUrl))
            .addRequestHeader("remix-userid", userId.toString())
            .addRequestHeader("remix-userkey", userKey)
            .addRequestHeader("Cookie", cookie)
            .setTitle(description)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        if (fileExtension == "apk") {
            downloadingFileName.value = fileName
        }
        // Returns the DownloadManager id of the queued request.
        return dlManager.enqueue(
            request
        )
    }

    fun logOut() {
        booksRepo.logOut()
    }

    /**
     * Fires both one-shot events together, so observers of either see the same request.
     */
    fun showDownloadsScreen() {
        goToDownloads.value = true
        forceDownloadsForMyBooks.value = true
    }

    /**
     * isBannerClosed changes only after the repository call succeeds; a failure is just logged,
     * and the banner stays open.
     */
    fun closeBanner() {
        compositeDisposable.add(booksRepo.onBannerClosed()
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .subscribe({
                isBannerClosed.value = true
            }, {

                Logger.logError(it.localizedMessage)

            })
        )
    }

    /**
     * Passes size to removeSingleSearchQuery on the io thread; there is no success or error
     * handling.
     */
    fun prepareBookOnBackground(size: Int) {
        compositeDisposable.add(
            Completable.fromCallable {
                booksRepo.removeSingleSearchQuery(size)
            }.subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe())
    }

    /**
     * A success sets isConfMailSent, and a failed answer goes to errorUpdate rather than error;
     * isLoading is cleared either way.
     */
    fun resendConfirmationMail() {
        compositeDisposable.add(booksRepo.resendConfMail()
            .retry(3)
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .subscribe({
                if (it.isSuccessful) {
                    isConfMailSent.postValue(true)
                } else errorUpdate.postValue(parseErrorMessage(it))
                isLoading.postValue(false)
            }, {
                Logger.logError(it.localizedMessage)
                error.postValue("UNKNOWN_ERROR")
                isLoading.postValue(false)
            })
        )
    }

    /**
     * bookAdded is posted on every outcome, true only for a 2xx answer, so observers can also
     * react to failure.
     */
    fun saveBook(id: Int) {
        compositeDisposable.add(booksRepo.saveBook(id)
            .retry(3)
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .subscribe({
                if (it.isSuccessful) {
                    bookAdded.postValue(true)
                } else {
                    bookAdded.postValue(false)
                    error.postValue(parseErrorMessage(it))
                }
            }, {
                Logger.logError(it.localizedMessage)
                error.postValue("UNKNOWN_ERROR")
                bookAdded.postValue(false)
            })
        )
    }

    /**
     * Server-only save with no local change; unlike saveBook it posts nothing on success.
     */
    fun saveBookOnRemote(id: Int) {
        compositeDisposable.add(booksRepo.saveBookOnlyRemote(id)
            .retry(3)
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .subscribe({
                if (!it.isSuccessful) {
                    error.postValue(parseErrorMessage(it))
                }
            }, {
                Logger.logError(it.localizedMessage)
                error.postValue("UNKNOWN_ERROR")
            })
        )
    }

    /**
     * mailSent mirrors the result, false on both a failed answer and a thrown error, and isLoading
     * is cleared in every case.
     */
    fun sendBookToMail(id: Int, bookHash: String, mail: String) {

        compositeDisposable.add(booksRepo.sendToMail(id, bookHash, mail)
            .retry(3)
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .subscribe({
                if (it.isSuccessful) {
                    mailSent.postValue(true)
                } else {
                    mailSent.postValue(false)
                    error.postValue(parseErrorMessage(it))
                }
                isLoading.postValue(false)
            }, {
                Logger.logError(it.localizedMessage)
                mailSent.postValue(false)
                error.postValue("UNKNOWN_ERROR")
                isLoading.postValue(false)
            })
        )
    }

    /**
     * Donations replace the list as a whole; a failure leaves the previous list and only clears
     * isLoading.
     */
    fun loadDonations() {
        compositeDisposable.add(booksRepo.getDonations()
            .retry(3)
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .subscribe({
                donations.postValue(it.donations)
                isLoading.postValue(false)
            }, {
                Logger.logError(it.localizedMessage)
                isLoading.postValue(false)
            })
        )
    }

    /**
     * Writable only here; views get the read-only LiveData below.
     */
    private val _goToProfileSettings = SingleLiveEvent<Boolean>()
    val goToProfileSettings: LiveData<Boolean> = _goToProfileSettings

    fun openProfileSettings() {
        _goToProfileSettings.postValue(true)
    }

    /**
     * Asks for a download link and starts the file transfer. Without Tor it goes through
     * DownloadManager, and over Tor it goes through downloadWithRetrofit in a coroutine. Failed
     * answers are parsed into error, and isLoading is cleared on every path.
     */
    fun downloadBook(id: Int, hash: String, dlManager: DownloadManager) {

        compositeDisposable.add(booksRepo.getDownloadLink(id, hash)
            .retry(3)
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .subscribe({
                if (it.isSuccessful) {
                    // A missing body, file or flag counts as not allowed, and the request then
                    // ends with the limit message.
                    val isAllowed = it.body()?.file?.allowDownload == true
                    if (isAllowed) {
                        isDownloadStarted.postValue(true)
                        // setValue is allowed because this subscriber runs on the main scheduler;
                        // a null link later becomes the text null through toString.
                        downloadLink.value = it.body()?.file?.dlLink
                        if (!booksRepo.isTor()) {
                            enqueueDownload(
                                downloadLink.value.toString(),
                                it.body()?.file?.description.toString(),
                                it.body()?.file?.extension.toString(),
                                dlManager
                            )
                        } else {
                            // Over Tor the file is fetched in a coroutine instead of DownloadManager
                            val fileUrl = downloadLink.value.toString()
                            val description = it.body()?.file?.description.toString()
                            val extension = it.body()?.file?.extension.toString()
                            // A fresh random number is passed with each download started over Tor.
                            val randomId = Random.nextInt()
                            // Uses the same character filter as enqueueDownload, so both paths
                            // name the file the same way.
                            val cleanTitle = Pattern.compile("[\\\\/:*?\"<>|]")
                                .matcher(description).replaceAll("")
                            // The transfer runs on the IO dispatcher inside viewModelScope, so
                            // clearing the view model cancels it.
                            viewModelScope.launch(Dispatchers.IO) {
                                downloadWithRetrofit(
                                    fileUrl,
                                    cleanTitle,
                                    extension,
                                    randomId
                                )
                            }
                        }
                        // Set as soon as the download is started, on both paths, without waiting
                        // for it to finish.
                        isDlBooksUpdateAction.value = true
                    } else {
                        error.postValue("Downloads limit reached")
                    }
                } else {
                    error.postValue(parseErrorMessage(it))
                }
                isLoading.postValue(false)
            }, {
                Logger.logError(it.localizedMessage)
                error.postValue("UNKNOWN_ERROR")
                isLoading.postValue(false)
            })
        )
    }

    fun saveCurrentFilters() {
        // Does nothing while no filters are loaded; otherwise the current object is inserted on
        // the io thread.
        currentFilters.value?.let {
            compositeDisposable.add(Observable.fromCallable {
                booksRepo.insertSearchFiltersDb(it)
            }
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe()
            )
        }
    }

    /**
     * Chooses between two requests: a new email needs a confirmation step, and anything else
     * updates the profile directly.
     */
    fun updateProfile(
        email: String? = null,
        name: String? = null,
        password: String? = null,
        passwordConfirm: String? = null,
        kindle: String? = null
    ) {
        // The email branch is taken only for a non-blank email that differs from the loaded one,
        // and it sends just the email and name. Otherwise updateProfileInfo gets empty strings for
        // missing values, and kindle falls back to the current user's value. For example,
        // updateProfile(name = "X") sends "", "", "X" and the stored kindle.
        if (!email.isNullOrBlank() && email != user.value?.email) {
            compositeDisposable.add(
                booksRepo.confirmUserData("changeEmail", email, name)
                    .subscribeOn(schedulers.ioThread())
                    .observeOn(schedulers.mainThread())
                    .subscribe({
                        if (it.isSuccessful) {
                            // The code is on its way: the profile screen opens the code entry.
                            isUpdateNeedConfirmation.postValue(true)
                        } else {
                            errorUpdate.postValue(parseErrorMessage(it))
                        }
                        isLoading.postValue(false)
                    }, {
                        Logger.logError(it.localizedMessage)
                        error.postValue("UNKNOWN_ERROR")
                        isLoading.postValue(false)
                    })
            )
        } else
            compositeDisposable.add(
                booksRepo.updateProfileInfo(email.orEmpty(), password.orEmpty(), name.orEmpty(), kindle ?: user.value?.kindle.orEmpty())
                    .retry(3)
                    .subscribeOn(schedulers.ioThread())
                    .observeOn(schedulers.mainThread())
                    .subscribe({
                        if (it.isSuccessful) {
                            // The user is replaced by whatever the response carries, even when
                            // that is null.
                            val updatedUser = it.body()?.user
                            user.postValue(updatedUser)
                            updatedUser?.let { u ->
                                if (u.remix_userkey != null)
                                    sharedPreferences.edit()
                                        .putString("remix_userkey", u.remix_userkey).apply()
                            }

                            isProfileUpdated.postValue(true)
                        } else {
                            errorUpdate.postValue(parseErrorMessage(it))
                        }
                        isLoading.postValue(false)
                    }, {
                        Logger.logError(it.localizedMessage)
                        error.postValue("UNKNOWN_ERROR")
                        isLoading.postValue(false)
                    })
            )
    }

    /**
     * The result is the full language map, which replaces the previous one; failures are only
     * logged.
     */
    fun loadLanguages() {
        compositeDisposable.add(
            booksRepo.languages()
                .retry(3)
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe({
                    languages.value = it
                }, {
                    Logger.logError(it.localizedMessage)
                })
        )
    }

    /**
     * The three list requests run independently, and their emitted values are ignored here; a
     * failure in any of them logs and clears isLoading.
     */
    fun loadBooksLists() {
        compositeDisposable.add(
            booksRepo.booksMostPopular().retry(3)
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe({
                }, {

                    Logger.logError(it.localizedMessage)
                    isLoading.postValue(false)
                })
        )
        compositeDisposable.add(
            booksRepo.booksRecentlyAdded().retry(3)
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe({
                }, {

                    Logger.logError(it.localizedMessage)
                    isLoading.postValue(false)
                })
        )
        compositeDisposable.add(
            booksRepo.booksRecommendations().retry(3)
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe({
                }, {

                    Logger.logError(it.localizedMessage)
                    isLoading.postValue(false)
                })
        )
    }

    /**
     * Plans are posted whole; a failure leaves the old value and clears isLoading.
     */
    fun loadPlanLimitations() {
        compositeDisposable.add(booksRepo.getPlanLimitations()
            .retry(3)
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .subscribe({
                plans.postValue(it.plans)
            }, {
                Logger.logError(it.localizedMessage)
                isLoading.postValue(false)
            })
        )
    }

    /**
     * The user is posted first, and any personal domains are then passed on to the repository on
     * the main thread.
     */
    fun loadProfile() {
        compositeDisposable.add(booksRepo.getProfile()
            .retry(3)
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .subscribe({
                user.postValue(it.user)
                it.user?.personalDomains?.let { domainsData ->
                    booksRepo.updatePersonalDomains(domainsData)
                }
            }, {
                Logger.logError(it.localizedMessage)
                isLoading.postValue(false)
            })
        )
    }

    /**
     * Posts every list the repository emits, for as long as the subscription lives.
     */
    fun loadSearchHistory() {
        compositeDisposable.add(
            booksRepo.getSearchHistory()
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe {
                    searchQueryList.postValue(it)
                }
        )
    }

    fun loadSiteInfo() {
        compositeDisposable.add(booksRepo.getSiteInfo()
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .subscribe({
                banner.postValue(it.banner)
            }, {
                Logger.logError(it.localizedMessage)
            })
        )
    }

    /**
     * Wraps the query in a one-item stream so the blank check and the write run off the calling
     * code path; blank messages are dropped.
     */
    fun saveSearchQueryToHistory(searchQuery: RoomSearchQuery) {
        compositeDisposable.add(
            Observable.create<RoomSearchQuery> { emitter ->
                emitter.onNext(searchQuery)
            }.subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .filter {
                    it.message.isNotBlank()
                }
                .subscribe { roomSearchQuery ->
                    // An earlier entry with the same text is removed first, in the same io task,
                    // so the query is stored once, as the newest.
                    Completable.fromCallable {
                        booksRepo.clearHistoryWithSameMessage(roomSearchQuery.message)
                        booksRepo.addToSearchHistory(roomSearchQuery)
                    }
                        .subscribeOn(schedulers.ioThread())
                        .observeOn(schedulers.mainThread())
                        .subscribe()
                }
        )
    }

    /**
     * Runs the clear on the io thread and ignores its result.
     */
    fun clearSearchHistoryInBackground() {
        compositeDisposable.add(Observable.fromCallable {
            booksRepo.clearSearchHistory()
        }
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .subscribe())
    }

    /**
     * Runs the clear on the io thread with no result handling.
     */
    fun clearMinBooksInBackground() {
        compositeDisposable.add(Completable.fromCallable {
            booksRepo.clearMinBooksTable()
        }
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .subscribe())
    }

    /**
     * Deletes the downloaded book through the repository; bookRemoved reports the outcome, and
     * failures also go to error.
     */
    fun deleteDownloadedBook(id: Int) {
        compositeDisposable.add(booksRepo.deleteDownloadedBook(id)
            .retry(3)
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .subscribe({
                if (it.isSuccessful) {
                    bookRemoved.postValue(true)
                } else {
                    bookRemoved.postValue(false)
                    error.postValue(parseErrorMessage(it))
                }
            }, {
                Logger.logError(it.localizedMessage)
                bookRemoved.postValue(false)
                error.postValue("UNKNOWN_ERROR")
            })
        )
    }

    /**
     * Deletes the downloaded row from the local table, then checks whether the downloaded table is
     * empty so My Books can refresh.
     */
    fun saveBookAndRefresh(id: Int) {
        val observer = CallbackCompletableObserver {
            observeDownloadedBooksEmpty()
        }
        Completable.fromCallable { booksRepo.deleteDownloadedBookDb(id) }
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread()).subscribe(observer)
        compositeDisposable.add(observer)
    }

    /**
     * Posts to the same bookRemoved as deleteDownloadedBook, so its observers see the same signal
     * for either kind of delete.
     */
    fun deleteSavedBook(id: Int) {
        compositeDisposable.add(booksRepo.deleteSavedBook(id)
            .retry(3)
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .subscribe({
                if (it.isSuccessful) {
                    bookRemoved.postValue(true)
                } else {
                    bookRemoved.postValue(false)
                    error.postValue(parseErrorMessage(it))
                }
            }, {
                Logger.logError(it.localizedMessage)
                bookRemoved.postValue(false)
                error.postValue("UNKNOWN_ERROR")
            })
        )
    }
}
