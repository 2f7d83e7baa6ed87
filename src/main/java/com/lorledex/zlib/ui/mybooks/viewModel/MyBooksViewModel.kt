/*
 * Holds the screen state for two book lists, saved and downloaded, and fills it from BooksRepo
 * through RxJava chains that run on the IO scheduler and deliver on the main one. Construction
 * sets the first sort key of each list and reads both lists from the local store. Each successful
 * read then fetches that list's stored pagination and sort order. Paged loads pass every repo
 * emission through a listing handler, keep only the newest inner stream, and hand results to a
 * books handler. All lists share one isLoading flag and one errorString, and a separate one-second
 * countdown runs for the ViewModel's whole lifetime.
 */
package com.lorledex.zlib.ui.mybooks.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lorledex.zlib.data.BooksRepo
import com.lorledex.zlib.data.models.Book
import com.lorledex.zlib.data.models.ZLibPagination
import com.lorledex.zlib.util.SchedulerProvider
import com.lorledex.zlib.util.SingleLiveEvent

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class MyBooksViewModel(
    val booksRepo: BooksRepo,
    private val schedulers: SchedulerProvider
) : ViewModel() {

    /**
     * Every subscription below is added here so onCleared disposes them together; the timer is
     * disposed there on its own.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The newest load of a list replaces one still running, so two loads never clear and refill
     * the same cached list at once.
     */
    private var savedLoad: Disposable? = null
    private var downloadedLoad: Disposable? = null

    val paginationSaved = MutableLiveData<ZLibPagination>()
    val paginationDownloaded = MutableLiveData<ZLibPagination>()
    /**
     * Receives the localizedMessage of every local-store failure, and of every paged-load failure
     * except the "No internet connection" one.
     */
    val errorString = SingleLiveEvent<String>()
    val isLoading = MutableLiveData(false)
    val querySuccessSaved = MutableLiveData<Int>()
    val querySuccessDl = MutableLiveData<Int>()

    /**
     * Both start at page 1 and are read by the error branches of the paged loads to rewind the
     * shown pagination by one page.
     */
    val pageSaved = MutableLiveData(1)
    val pageDownloaded = MutableLiveData(1)

    val savedBooksList = MutableLiveData<List<Book>>()
    val downloadedBooksList = MutableLiveData<List<Book>>()
    val isEmptySavedFragment = MutableLiveData(true)
    val isEmptyScreenShown = MutableLiveData(true)

    val isSortDialogCompleted = MutableLiveData(false)

    /**
     * Index 0 is the starting value of order; the stored order read in loadTypedPagination later
     * replaces it.
     */
    val sortSavedBy = arrayOf(
        "saved_date",
        "saved_dateA",
        "titleA",
        "title",
        "year",
        "filesize",
        "filesizeA"
    )
    val sortDownloadedBy = arrayOf(
        "downloaded_date",
        "downloaded_dateA",
        "titleA",
        "title",
        "year",
        "filesize",
        "filesizeA"
    )

    val order = SingleLiveEvent<String>()
    val orderDownloaded = SingleLiveEvent<String>()

    /**
     * Both reads run at once, and each posts false to the shared isLoading when it finishes, so
     * the flag can drop while the other read is still pending.
     */
    init {
        order.value = sortSavedBy[0]
        orderDownloaded.value = sortDownloadedBy[0]
        loadTypedBooks(type = "downloaded")
        loadTypedBooks(type = "saved")
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        // The timer is kept out of compositeDisposable, so it needs its own dispose here to stop
        // ticking.
        timerToMidnightObservable.dispose()
    }

    fun loadDownloadedBooks(direction: String, page: Int, isSwipe: Boolean) {

        val dLfactory = booksRepo.getDownloadedBooks(direction, page, null)
        // switchMap drops the handler stream of an earlier repo emission as soon as a newer one
        // arrives, so only the latest emission's result reaches the subscriber.
        val ldDownloadedBooks = dLfactory.switchMap {
            DownloadedListingHandler(isSwipe, this, direction)(it)
        }
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())

        // Disposing the previous load before subscribing keeps its callbacks from posting into the
        // shared LiveData after this one starts.
        downloadedLoad?.dispose()
        compositeDisposable.add(
            ldDownloadedBooks.subscribe(
                {
                    DownloadedBooksHandler(this)(it)
                    Timber.e("networkState: $it")
                },
                {
                    Timber.e(it.localizedMessage)
                    // This exact message clears the loading flag and steps the shown page back by
                    // one, so a later scroll can request that page again; any other error is shown
                    // and only clears the loading flag.
                    if (it.message == "No internet connection") {
                        isLoading.postValue(false)
                        // The copy is skipped when no pagination has been loaded yet, and the !!
                        // assumes pageDownloaded was never cleared to null. With page 3 it sets
                        // current and beforePage to 2.
                        paginationDownloaded.postValue(
                            paginationDownloaded.value?.copy(
                                current = pageDownloaded.value!! - 1,
                                beforePage = pageDownloaded.value!! - 1
                            )
                        )
                    } else {
                        errorString.postValue(it.localizedMessage)
                        isLoading.postValue(false)
                    }
                }).also { downloadedLoad = it }
        )
    }

    fun loadSavedBooks(direction: String, page: Int, isSwipe: Boolean) {

        val savedFactory = booksRepo.getSavedBooks(direction, page, null)
        val ldDownloadedBooks = savedFactory.switchMap {
            SavedListingHandler(isSwipe, this, direction)(it)
        }
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())

        savedLoad?.dispose()
        compositeDisposable.add(
            ldDownloadedBooks.subscribe(
                {
                    SavedBooksHandler(this)(it)
                    Timber.e("networkState: $it")
                },
                {
                    Timber.e(it.localizedMessage)
                    // Same handling as the downloaded load, except that the rewind reads pageSaved
                    // and copies paginationSaved.
                    if (it.message == "No internet connection") {
                        isLoading.postValue(false)
                        paginationSaved.postValue(
                            paginationSaved.value?.copy(
                                current = pageSaved.value!! - 1,
                                beforePage = pageSaved.value!! - 1
                            )
                        )
                    } else {
                        errorString.postValue(it.localizedMessage)
                        isLoading.postValue(false)
                    }
                }).also { savedLoad = it }
        )
    }

    fun loadTypedBooks(type: String) {

        // postValue lets the flag be raised from any thread; it is lowered by whichever callback
        // ends this chain.
        isLoading.postValue(true)

        val observable = booksRepo.getTypedBooksDb(type)
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())

        compositeDisposable.add(
            observable.subscribe(
                { books ->
                    isLoading.postValue(false)
                    // An empty result leaves both the list and the empty-state flags untouched,
                    // while the stored pagination and order (a count of 0 too) are read either way.
                    if (books.isNotEmpty()) {
                        // Any type other than "saved" is written to the downloaded list.
                        if (type == "saved")
                            savedBooksList.postValue(books)
                        else
                            downloadedBooksList.postValue(books)
                    }
                    // Pagination is read only after the book read succeeds; a failed book read
                    // leaves pagination and order as they were.
                    loadTypedPagination(type)
                },
                {
                    Timber.e(it.localizedMessage)
                    errorString.postValue(it.localizedMessage)
                    isLoading.postValue(false)
                })
        )
    }

    /**
     * Posts the stored pagination and sort order for one list, again sending anything but "saved"
     * to the downloaded fields.
     */
    private fun loadTypedPagination(type: String) {

        val observable = booksRepo.getTypedPaginationDb(type)
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())

        compositeDisposable.add(
            observable.subscribe(
                { data ->
                    if (type == "saved") {
                        paginationSaved.postValue(data.pagination)
                        order.postValue(data.order)
                    } else {
                        paginationDownloaded.postValue(data.pagination)
                        orderDownloaded.postValue(data.order)
                    }
                },
                {
                    // The book callback that started this read has already posted false to
                    // isLoading before this point.
                    Timber.e(it.localizedMessage)
                    errorString.postValue(it.localizedMessage)
                    isLoading.postValue(false)
                })
        )
    }

    /**
     * Holds the latest milliseconds-left value. The timer below is built during construction after
     * init, since property initializers run in declaration order, and interval waits a full second
     * before its first tick.
     */
    val timerLiveData = MutableLiveData<Long>()

    // Every second, posts the milliseconds left until 23:59:59 Moscow time
    private val timerToMidnightObservable = Observable.interval(1, TimeUnit.SECONDS)
        .subscribeOn(schedulers.ioThread())
        .observeOn(schedulers.mainThread())
        .map {

            // A fresh Calendar for today in the Moscow zone, moved to 23:59:59.000; at 23:00:00 it
            // lies 3,599,000 ms ahead of now.
            val curDate = Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow"))
            curDate.set(Calendar.HOUR_OF_DAY, 23)
            curDate.set(Calendar.MINUTE, 59)
            curDate.set(Calendar.SECOND, 59)
            curDate.set(Calendar.MILLISECOND, 0)

            // Read after curDate, so the difference is the time left until 23:59:59 of the current
            // Moscow day; during the final second before midnight it turns negative, down to about
            // -1000.
            val diffMidnight = Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow"))
            return@map curDate.timeInMillis - diffMidnight.timeInMillis
        }
        .subscribe { timerLiveData.postValue(it) }
}
