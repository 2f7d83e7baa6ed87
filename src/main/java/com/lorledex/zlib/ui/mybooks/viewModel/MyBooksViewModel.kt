package com.lorledex.zlib.ui.mybooks.viewModel

import androidx.activity.result.c_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lorledex.zlib.data.BooksRepo
import com.lorledex.zlib.data.Pagination
import com.lorledex.zlib.data.models.Book
import com.lorledex.zlib.util.SchedulerProvider
import com.lorledex.zlib.util.SingleLiveEvent

import f9.l_2

import h9.b_2

import nd.a_2

import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class MyBooksViewModel(
    private val booksRepo: BooksRepo,
    private val schedulers: SchedulerProvider
) : ViewModel() {

    /**
     * Every subscription below is added here so onCleared disposes them together; the timer is the
     * one exception.
     */
    private val compositeDisposable = b_2()

    val paginationSaved = MutableLiveData<Pagination>()
    val paginationDownloaded = MutableLiveData<Pagination>()
    val errorString = SingleLiveEvent<String>()
    val isLoading = MutableLiveData(false)
    val querySuccessSaved = MutableLiveData<Int>()
    val querySuccessDl = MutableLiveData<Int>()

    val pageSaved = MutableLiveData(1)
    val pageDownloaded = MutableLiveData(1)

    val savedBooksList = MutableLiveData<List<Book>>()
    val downloadedBooksList = MutableLiveData<List<Book>>()
    val isEmptySavedFragment = MutableLiveData(true)
    val isEmptyDlFragment = MutableLiveData(true)

    val isSortDialogCompleted = MutableLiveData(false)

    /**
     * Index 0 is the default order; entries ending in "A" are the counterpart of the same key
     * without it.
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
     * The default orders are set before the cached lists are read, so the sort state has a value
     * even when the database holds no stored pagination.
     */
    init {
        order.n(sortSavedBy[0])
        orderDownloaded.n(sortDownloadedBy[0])
        loadTypedBooks(type = "downloaded")
        loadTypedBooks(type = "saved")
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    fun loadDownloadedBooks(typeDl: String, pageDl: Int, refreshPage: Boolean) {

        val dLfactory = booksRepo.getDownloadedBooks(typeDl, pageDl, null)
        val ldDownloadedBooks = dLfactory.switchMap {
            it.create(DownloadedListingHandler(refreshPage, this, typeDl))
        }
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())

        compositeDisposable.b(
            ldDownloadedBooks.subscribe(
                {
                    isLoading.l(it)
                    a_2.b("networkState: $it")
                },
                {
                    a_2.b(c_2.v(it))
                    // Only this exact message clears the loading flag and steps the shown page
                    // back by one, so a later scroll can request that page again; any other error
                    // leaves isLoading as it was.
                    if (it.message == "No internet connection") {
                        isLoading.l(false)
                        // The copy is skipped when no pagination has been loaded yet, and the !!
                        // assumes pageDownloaded was never cleared to null. With page 3 it sets
                        // currentPage and previousPage to 2.
                        paginationDownloaded.l(
                            paginationDownloaded.value?.copy(
                                currentPage = pageDownloaded.value!! - 1,
                                previousPage = pageDownloaded.value!! - 1
                            )
                        )
                    }
                })
        )
    }

    fun loadSavedBooks(typeSv: String, pageSv: Int, refreshPage: Boolean) {

        val savedFactory = booksRepo.getSavedBooks(typeSv, pageSv, null)
        val ldDownloadedBooks = savedFactory.switchMap {
            it.create(SavedListingHandler(refreshPage, this, typeSv))
        }
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())

        compositeDisposable.b(
            ldDownloadedBooks.subscribe(
                {
                    isLoading.l(it)
                    a_2.b("networkState: $it")
                },
                {
                    a_2.b(c_2.v(it))
                    // Same handling as the downloaded list, applied to paginationSaved and
                    // pageSaved.
                    if (it.message == "No internet connection") {
                        isLoading.l(false)
                        paginationSaved.l(
                            paginationSaved.value?.copy(
                                currentPage = pageSaved.value!! - 1,
                                previousPage = pageSaved.value!! - 1
                            )
                        )
                    }
                })
        )
    }

    fun loadTypedBooks(type: String) {

        isLoading.l(true)

        val observable = booksRepo.getTypedBooksDb(type)
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())

        compositeDisposable.b(
            observable.subscribe(
                { books ->
                    isLoading.l(false)
                    // An empty result leaves both the list and the empty-state flags untouched,
                    // and pagination and order are not read from the database.
                    if (books.isNotEmpty()) {
                        if (type == "saved")
                            savedBooksList.l(books)
                        else
                            downloadedBooksList.l(books)
                        // Pagination is read only after books were found, so order and paging
                        // always come from the same stored type.
                        loadTypedPagination(type)
                    }
                },
                {
                    a_2.b(c_2.v(it))
                    errorString.l(it.localizedMessage)
                    isLoading.l(false)
                })
        )
    }

    private fun loadTypedPagination(type: String) {

        val observable = booksRepo.getTypedPaginationDb(type)
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())

        compositeDisposable.b(
            observable.subscribe(
                { data ->
                    if (type == "saved") {
                        paginationSaved.l(data.pagination)
                        order.l(data.order)
                    } else {
                        paginationDownloaded.l(data.pagination)
                        orderDownloaded.l(data.order)
                    }
                },
                {
                    a_2.b(c_2.v(it))
                    errorString.l(it.localizedMessage)
                    isLoading.l(false)
                })
        )
    }

    val timerLiveData = MutableLiveData<Long>()

    // Every second, posts the milliseconds left until 23:59:59 Moscow time
    private val timerToMidnightObservable = l_2.interval(1, TimeUnit.SECONDS)
        .subscribeOn(schedulers.ioThread())
        .observeOn(schedulers.mainThread())
        .map {

            // Target is 23:59:59.000 of the current Moscow day, not the next midnight, so the
            // value never goes below zero before 23:59:59 and reaches about 86,399,000 just after
            // 00:00:00. Example: at 22:00:00 Moscow time it posts 7,199,000.
            val curDate = Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow"))
            curDate.set(Calendar.HOUR_OF_DAY, 23)
            curDate.set(Calendar.MINUTE, 59)
            curDate.set(Calendar.SECOND, 59)
            curDate.set(Calendar.MILLISECOND, 0)

            // A second Calendar is read after the first one has been set, so both share the Moscow
            // zone and the difference ignores the device zone.
            val diffMidnight = Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow"))
            return@map curDate.timeInMillis - diffMidnight.timeInMillis
        }
        .subscribe { timerLiveData.l(it) }
}
