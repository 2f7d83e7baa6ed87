/*
 * Exposes book search results, sort state and the extension and language filter lists to the UI as
 * LiveData. Repository calls run on the IO scheduler, and their results are delivered on the main
 * thread. Every subscription is added to one CompositeDisposable, which onCleared disposes while
 * also unregistering from the EventDispatcher. searchBooks chains a listing query into a book
 * lookup, publishing the listing's metadata before the resolved books. Search-click and
 * empty-result events from the dispatcher are turned into SingleLiveEvent signals.
 */
package com.lorledex.zlib.ui.library.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lorledex.zlib.data.BooksRepo
import com.lorledex.zlib.data.Pagination
import com.lorledex.zlib.data.db.RoomMinBook
import com.lorledex.zlib.data.models.Book
import com.lorledex.zlib.util.SchedulerProvider
import com.lorledex.zlib.util.SingleLiveEvent

import io.reactivex.disposables.CompositeDisposable

import injection.AppEvent

import timber.log.Timber


import events.EventDispatcher

class LibraryViewModel(
    private val booksRepo: BooksRepo,
    private val schedulers: SchedulerProvider,
    private val eventDispatcher: EventDispatcher
):ViewModel(),
    EventDispatcher.EventListener {

    // Holds all the rxJava instances.
    private val compositeDisposable = CompositeDisposable()


    /**
     * Replaced as a whole on each successful search; nothing here appends pages to it.
     */
    val booksList = MutableLiveData<List<Book>>()
    private val popularBooksList = MutableLiveData<List<RoomMinBook>>()
    private val recentBooksList = MutableLiveData<List<RoomMinBook>>()
    private val recommendedBooksList = MutableLiveData<List<RoomMinBook>>()
    val pagination = MutableLiveData<Pagination>()
    val exactBooksCount = MutableLiveData<Int>()
    val querySuccess = MutableLiveData<Int>()
    val queryError = MutableLiveData<String>()
    val page = MutableLiveData<Int>(1)
    val extensions = MutableLiveData<List<String>>()
    val languages = MutableLiveData<Map<String, String>>()
    val isSearchIntent = MutableLiveData(false)
    val titleText = MutableLiveData("")
    val searchMessage = MutableLiveData<String>()
    val orderDownloaded = SingleLiveEvent<String>()
    val isSortDialogCompleted = MutableLiveData(false)
    /**
     * Index 0 must stay "popular", because init reads that slot as the default sort order.
     */
    val sortDownloadedBy = arrayOf("popular", "bestmatch", "date", "titleA", "title", "year", "filesize", "filesizeA")
    val isSearchClicked = SingleLiveEvent<Boolean>()
    val isRecommendationsEmpty = SingleLiveEvent<Boolean>()
    val currentPresentFragmentId = MutableLiveData(0)
    val errorString = SingleLiveEvent<String>()
    val isLoading = MutableLiveData(false)

    /**
     * Only these two event classes reach onEvent; both registrations are undone in onCleared.
     */
    init {
        eventDispatcher.register(AppEvent.SearchClickedEvent::class, this)
        eventDispatcher.register(AppEvent.EmptyResultEvent::class, this)
        // Default sort order.
        orderDownloaded.setValue(sortDownloadedBy[0])
    }
    /**
     * Read from the repository on every access rather than cached, so it follows any host change
     * made there.
     */
    val currentHost: String
        get() = booksRepo.getCurrentHost()

    // It will take care of all series of searching for the books.

    fun searchBooks( searchString: String,
                     from: Int?,
                     to: Int?,
                     author: String?,
                     publisher: String?,
                     exactMatch: Int?,
                     limit: Int?,
                     parallel: Boolean,
                     order: String?) {
        // Null author or publisher is sent as an empty string, while the eighth Query slot is
        // always null. Adding the chain to the disposable lets onCleared cancel a search still in
        // flight.
        compositeDisposable.add(
            booksRepo.bookListing(
                BooksRepo.Query(
                    searchString,
                    from,
                    to,
                    author ?: "",
                    publisher ?: "",
                    exactMatch,
                    limit,
                    null,
                    parallel,
                    order
                )
            )
                .switchMap {
                    // Publish the listing's metadata before resolving its books.
                    querySuccess.postValue(it.success)
                    // These posts happen before bookList resolves, so observers can briefly see
                    // pagination and counts for a listing whose books have not arrived yet.
                    pagination.postValue(it.pagination)
                    exactBooksCount.postValue(it.exactBooksCount)
                    // Because this is switchMap, a new listing emission drops the previous book
                    // lookup, so only the latest listing's books reach booksList.
                    booksRepo.bookList(it)
                }.subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe(
                    { bookList ->
                        isLoading.postValue(false)
                        // isLoading is cleared on both success and error, but nothing in
                        // searchBooks sets it to true, so the caller must do that.
                        booksList.postValue(bookList)

                    },
                    {
                        Timber.e(it.localizedMessage)
                        // Every failure is reduced to the fixed code "UNKNOWN_ERROR", and the real
                        // message goes only to the log.
                        errorString.postValue("UNKNOWN_ERROR")
                        isLoading.postValue(false)

                    }
                )
        )
    }

    override fun onEvent(event: AppEvent) {
        when (event) {
            is AppEvent.SearchClickedEvent -> {
                isSearchClicked.setValue(true)
            }
            is AppEvent.EmptyResultEvent -> {
                // Posts only on the first empty result, so repeated empty results do not fire the
                // signal again while it is already true.
                if (isRecommendationsEmpty.value != true) {
                    isRecommendationsEmpty.setValue(true)
                }
            }
            else -> {}
        }
    }


    override fun onCleared() {
        compositeDisposable.dispose()
        eventDispatcher.unregister(this)
    }

    /**
     * Shares extensions with fetchRemoteExtensions, so whichever call finishes last decides the
     * list. A local failure is only logged.
     */
    fun loadDbExtensions() {
        compositeDisposable.add(
            booksRepo.dbExtensions().subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread()).subscribe({
                    extensions.postValue(it)
                }, {
                    Timber.e(it.localizedMessage)
                })
        )
    }


    /**
     * Unlike the local load, a failure here also raises errorString.
     */
    fun fetchRemoteExtensions() {
        compositeDisposable.add(
            booksRepo.extensions()
                .subscribeOn(schedulers.ioThread()).observeOn(schedulers.mainThread())
                .subscribe({
                    extensions.postValue(it)
                }, {
                    Timber.e(it.localizedMessage)
                    errorString.postValue("UNKNOWN_ERROR")

                })
        )
    }

    /**
     * Writes to the same languages holder as fetchRemoteLanguages. A failure here is only logged
     * and leaves the previous map in place.
     */
    fun loadDbLanguages() {
        compositeDisposable.add(
            booksRepo.dbLanguages().subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread()).subscribe({
                    languages.postValue(it)
                }, {
                    Timber.e(it.localizedMessage)

                })
        )
    }

    /**
     * A remote failure posts "UNKNOWN_ERROR" in addition to logging.
     */
    fun fetchRemoteLanguages() {
        compositeDisposable.add(
            booksRepo.languages().subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread()).subscribe({
                    languages.postValue(it)
                }, {
                    Timber.e(it.localizedMessage)
                    errorString.postValue("UNKNOWN_ERROR")

                })
        )
    }
}
