package com.lorledex.zlib.ui.search.viewModel

import androidx.lifecycle.r_2
import androidx.lifecycle.z_2
import com.lorledex.zlib.data.BooksRepo
import com.lorledex.zlib.data.Pagination
import com.lorledex.zlib.data.db.RoomMinBook
import com.lorledex.zlib.data.db.RoomSearchQuery
import com.lorledex.zlib.data.models.Book
import com.lorledex.zlib.util.SchedulerProvider
import com.lorledex.zlib.util.SingleLiveEvent
import h9.b_2
import nd.a_2
import java.util.concurrent.Callable

/**
 * Every subscription is added to compositeDisposable, so all pending repository work is disposed
 * together when the view model is cleared in e().
 */
class SearchViewModel(
    private val booksRepo: BooksRepo,
    private val schedulers: SchedulerProvider
) : z_2() {

    private val compositeDisposable = b_2()
    val searchQueryList: r_2<List<RoomSearchQuery>> = r_2()

    val booksList = r_2<List<Book>>()
    val pagination = r_2<Pagination>()
    val exactBooksCount = r_2<Int>()
    val querySuccess = r_2<Int>()
    val queryError = r_2<String>()

    /**
     * Starts at 1, so paging is counted from one.
     */
    val page = r_2<Int>(1)

    val extensions = r_2<List<String>>()
    val languages = r_2<Map<String, String>>()


    val isSearchIntent = r_2<Boolean>(false)
    private val titleText = r_2<String>("")

    val searchMessage = r_2<String>()

    val recommendedBooksList = r_2<List<RoomMinBook>>()

    val currentPresentFragmentId = r_2<Int>(0)

    val errorString = SingleLiveEvent<String>()

    val isLoading = r_2<Boolean>(false)


    public override fun e() {
        compositeDisposable.dispose()
    }

    fun loadSearchHistory() {
        compositeDisposable.b(
            booksRepo.getSearchHistory()
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe(
                    { searchHistory ->
                        searchQueryList.l(searchHistory)
                    }
                )
        )
    }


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
        // The three listing fields are posted inside switchMap, before the book request runs, so
        // observers can see the new pagination and counts while booksList still holds the previous
        // results.
        compositeDisposable.b(
            booksRepo.bookListing(
                BooksRepo.Query(
                    searchString,
                    yearFrom,
                    yearTo,
                    language,
                    extension,
                    sizeFrom,
                    sizeTo,
                    null,
                    exactMatch,
                    null
                )
            ).switchMap { listing ->
                querySuccess.l(listing.success)
                pagination.l(listing.pagination)
                exactBooksCount.l(listing.exactBooksCount)
                // switchMap drops the book request of an older listing when a newer listing
                // arrives from this source, so only the latest listing's books are delivered.
                booksRepo.bookList(listing)
            }
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe(
                    { res ->
                        if (res.isNotEmpty()) {
                            // An empty result leaves booksList unchanged, so the previous books
                            // stay visible rather than being cleared.
                            booksList.l(res)
                        }
                    },
                    {
                        // An error in either the listing or the book request ends here; isLoading
                        // is reset only on error, never on success.
                        a_2.b(it.localizedMessage)
                        errorString.l(it.localizedMessage)
                        isLoading.l(false)
                    }
                )
        )
    }


    /**
     * The insert runs on the io scheduler and its outcome is not observed, so a failed save passes
     * no message to errorString.
     */
    fun saveSearchQuery(searchQuery: RoomSearchQuery) {
        compositeDisposable.b(
            n9.a_2(Callable {
                booksRepo.addToSearchHistory(searchQuery)
            })
                .f(schedulers.ioThread())
                .c(schedulers.mainThread())
                .d()
        )
    }


    /**
     * The Db loaders only log failures, while their network counterparts also post to errorString,
     * so a failed local read stays silent in the UI.
     */
    fun loadDbExtensions() {
        compositeDisposable.b(
            booksRepo.dbExtensions()
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe(
                    { res ->
                        extensions.l(res)
                    }, {
                        a_2.b(it.localizedMessage)
                    }
                )
        )
    }

    fun loadExtensions() {
        compositeDisposable.b(
            booksRepo.extensions()
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe(
                    { res ->
                        extensions.l(res)
                    }, {
                        a_2.b(it.localizedMessage)
                        errorString.l(it.localizedMessage)
                    }
                )
        )
    }

    /**
     * Writes the same languages field as loadLanguages; whichever call finishes last decides the
     * value observers see.
     */
    fun loadDbLanguages() {
        compositeDisposable.b(
            booksRepo.dbLanguages()
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe(
                    { result ->
                        languages.l(result)
                    }, {
                        a_2.b(it.localizedMessage)
                    }
                )
        )
    }

    fun loadLanguages() {
        compositeDisposable.b(
            booksRepo.languages()
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe(
                    { res ->
                        languages.l(res)
                    }, {
                        a_2.b(it.localizedMessage)
                        errorString.l(it.localizedMessage)
                    }
                )
        )

    }

    private fun loadRecommendations() {
        compositeDisposable.b(
            booksRepo.booksRecommendations()
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe(
                    { res ->
                        if (res.isNotEmpty()) {
                            // Like booksList, an empty result keeps the previous recommendations.
                            recommendedBooksList.l(res)
                        }
                    },
                    {
                        a_2.b(it.localizedMessage)
                        errorString.l(it.localizedMessage)
                        isLoading.l(false)

                    }
                )
        )
    }

    /**
     * An empty local result falls back to loadRecommendations, so the network is only asked when
     * the database has nothing.
     */
    fun loadDbRecommendations() {
        compositeDisposable.b(
            booksRepo.booksRecommendationsDb()
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe(
                    { res ->
                        if (res.isNotEmpty()) {
                            recommendedBooksList.l(res)
                        } else {
                            loadRecommendations()
                        }
                    },
                    {
                        a_2.b(it.localizedMessage)
                        errorString.l(it.localizedMessage)
                        isLoading.l(false)

                    }
                )
        )
    }


}
