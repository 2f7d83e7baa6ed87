/*
 * Holds the state of a book search screen in LiveData fields and fills them from BooksRepo through
 * RxJava chains that subscribe on schedulers.ioThread() and observe on schedulers.mainThread().
 * Every chain is added to one CompositeDisposable, which onCleared disposes, so pending repo work
 * is cut off when the ViewModel goes away. A search first fetches a listing and posts its success
 * code, pagination and exact count, then switches to fetching the books for that listing.
 * Recommendations try booksRecommendationsDb first and call booksRecommendations only when that
 * list is empty.
 */
package com.lorledex.zlib.ui.search.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorledex.zlib.data.BooksRepo
import com.lorledex.zlib.data.Pagination
import com.lorledex.zlib.data.db.RoomMinBook
import com.lorledex.zlib.data.db.RoomSearchQuery
import com.lorledex.zlib.data.models.Book
import com.lorledex.zlib.util.SchedulerProvider
import com.lorledex.zlib.util.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.util.concurrent.Callable

class SearchViewModel(
    private val booksRepo: BooksRepo,
    private val schedulers: SchedulerProvider
) : ViewModel() {

    /**
     * Owns every subscription started here; after dispose, any later add disposes the new
     * subscription at once, so loads called after onCleared do nothing.
     */
    private val compositeDisposable = CompositeDisposable()
    val searchQueryList: MutableLiveData<List<RoomSearchQuery>> = MutableLiveData()

    val booksList = MutableLiveData<List<Book>>()
    val pagination = MutableLiveData<Pagination>()
    val exactBooksCount = MutableLiveData<Int>()
    val querySuccess = MutableLiveData<Int>()
    val queryError = MutableLiveData<String>()

    /**
     * Starts at 1; no method in this class changes it.
     */
    val page = MutableLiveData<Int>(1)

    val extensions = MutableLiveData<List<String>>()
    val languages = MutableLiveData<Map<String, String>>()


    val isSearchIntent = MutableLiveData<Boolean>(false)
    private val titleText = MutableLiveData<String>("")

    val searchMessage = MutableLiveData<String>()

    val recommendedBooksList = MutableLiveData<List<RoomMinBook>>()

    val currentPresentFragmentId = MutableLiveData<Int>(0)

    /**
     * The error handlers that report to the screen post localizedMessage here.
     */
    val errorString = SingleLiveEvent<String>()

    /**
     * Every write in this class posts false; nothing here sets it to true.
     */
    val isLoading = MutableLiveData<Boolean>(false)


    /**
     * Disposing stops callbacks from posting into LiveData after the ViewModel is cleared.
     */
    public override fun onCleared() {
        compositeDisposable.dispose()
    }

    fun loadSearchHistory() {
        compositeDisposable.add(
            booksRepo.getSearchHistory()
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe(
                    { searchHistory ->
                        searchQueryList.postValue(searchHistory)
                    }
                )
        )
    }


    /**
     * Null language or extension becomes an empty string in the query; year and size bounds pass
     * through as given, null included.
     */
    fun searchBooks(
        searchString: String,
        yearFrom: Int?,
        yearTo: Int?,
        language: String?,
        extension: String?,
        sizeFrom: Int?,
        sizeTo: Int?,
        exactMatch: Boolean
    ) {
        compositeDisposable.add(
            booksRepo.bookListing(
                BooksRepo.Query(
                    searchString,
                    yearFrom,
                    yearTo,
                    language ?: "",
                    extension ?: "",
                    sizeFrom,
                    sizeTo,
                    null,
                    exactMatch,
                    null
                )
            ).switchMap { listing ->
                querySuccess.postValue(listing.success)
                // postValue is used because this lambda runs on the io thread, before observeOn
                // moves delivery to the main thread.
                pagination.postValue(listing.pagination)
                exactBooksCount.postValue(listing.exactBooksCount)
                // With switchMap, if the listing stream emits again, the book request for the
                // earlier listing is dropped and only the newest one is delivered.
                booksRepo.bookList(listing)
            }
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe(
                    { res ->
                        if (res.isNotEmpty()) {
                            // An empty result leaves booksList untouched, so the previous results
                            // stay visible, while isLoading is still reset below.
                            booksList.postValue(res)
                        }
                        isLoading.postValue(false)
                    },
                    {
                        // An error in either the listing or the book request ends here; isLoading
                        // is reset here as well as on success.
                        Timber.e(it.localizedMessage)
                        errorString.postValue(it.localizedMessage)
                        isLoading.postValue(false)
                    }
                )
        )
    }


    fun saveSearchQuery(searchQuery: RoomSearchQuery) {
        compositeDisposable.add(
            io.reactivex.Completable.fromCallable(Callable {
                // The write runs on the io thread; the subscriber takes no result.
                booksRepo.addToSearchHistory(searchQuery)
            })
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe()
        )
    }


    fun loadDbExtensions() {
        compositeDisposable.add(
            booksRepo.dbExtensions()
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe(
                    { res ->
                        extensions.postValue(res)
                    }, {
                        // This variant only logs; unlike loadExtensions it sends nothing to
                        // errorString.
                        Timber.e(it.localizedMessage)
                    }
                )
        )
    }

    /**
     * Writes the same extensions field as loadDbExtensions, so when both run, the one that
     * completes later decides the value.
     */
    fun loadExtensions() {
        compositeDisposable.add(
            booksRepo.extensions()
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe(
                    { res ->
                        extensions.postValue(res)
                    }, {
                        Timber.e(it.localizedMessage)
                        errorString.postValue(it.localizedMessage)
                    }
                )
        )
    }

    /**
     * Like loadDbExtensions, failures here are only logged.
     */
    fun loadDbLanguages() {
        compositeDisposable.add(
            booksRepo.dbLanguages()
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe(
                    { result ->
                        languages.postValue(result)
                    }, {
                        Timber.e(it.localizedMessage)
                    }
                )
        )
    }

    /**
     * Shares the languages field with loadDbLanguages; the last result to arrive wins.
     */
    fun loadLanguages() {
        compositeDisposable.add(
            booksRepo.languages()
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe(
                    { res ->
                        languages.postValue(res)
                    }, {
                        Timber.e(it.localizedMessage)
                        errorString.postValue(it.localizedMessage)
                    }
                )
        )

    }

    /**
     * Called only from loadDbRecommendations when its list is empty; an empty result here leaves
     * recommendedBooksList as it was.
     */
    private fun loadRecommendations() {
        compositeDisposable.add(
            booksRepo.booksRecommendations()
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe(
                    { res ->
                        if (res.isNotEmpty()) {
                            recommendedBooksList.postValue(res)
                        }
                    },
                    {
                        Timber.e(it.localizedMessage)
                        errorString.postValue(it.localizedMessage)
                        isLoading.postValue(false)

                    }
                )
        )
    }

    /**
     * For example, if the first source returns an empty list, loadRecommendations starts a second
     * chain, which is added to the same CompositeDisposable.
     */
    fun loadDbRecommendations() {
        compositeDisposable.add(
            booksRepo.booksRecommendationsDb()
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe(
                    { res ->
                        if (res.isNotEmpty()) {
                            recommendedBooksList.postValue(res)
                        } else {
                            // Runs from the main-thread callback, so the fallback request is
                            // started only after the first source has answered.
                            loadRecommendations()
                        }
                    },
                    {
                        Timber.e(it.localizedMessage)
                        errorString.postValue(it.localizedMessage)
                        isLoading.postValue(false)

                    }
                )
        )
    }


}
