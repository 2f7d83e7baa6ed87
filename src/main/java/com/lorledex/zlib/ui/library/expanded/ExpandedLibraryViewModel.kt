/*
 * Loads lists of RoomMinBook and exposes them as LiveData for an expanded library screen. Each
 * load picks a repository stream by a type key, subscribes on the io scheduler and observes on the
 * main scheduler. Every subscription goes into one CompositeDisposable, which onCleared disposes
 * so no callback runs after the ViewModel is gone. Results go to minBooksList; failures are logged
 * and their message is posted through errorString. Both paths set isLoading to false, and nothing
 * here sets it to true. The Db variants read stored lists first and fall back to loadBooks when
 * those come back empty.
 */
package com.lorledex.zlib.ui.library.expanded

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorledex.zlib.data.BooksRepo
import com.lorledex.zlib.data.db.RoomMinBook
import com.lorledex.zlib.util.SchedulerProvider
import com.lorledex.zlib.util.SingleLiveEvent
import events.EventDispatcher
import injection.AppEvent
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class ExpandedLibraryViewModel(
    private val booksRepo: BooksRepo,
    private val schedulers: SchedulerProvider,
    private val eventDispatcher: EventDispatcher
) : ViewModel() {

    /**
     * Holds every subscription the load methods start, including the fallback loads started from
     * inside a Db callback.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Keeps the last posted list; the popular, recent and single-book loads leave it unchanged
     * when a result is empty.
     */
    val minBooksList = MutableLiveData<List<RoomMinBook>>()
    val isLoading = MutableLiveData(false)

    /**
     * Receives the localized message of any failed load.
     */
    val errorString = SingleLiveEvent<String>()

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * Only the keys recommended, popular and recent start a load; any other type is ignored and
     * isLoading keeps its value.
     */
    fun loadBooks(type: String) {
        when (type) {
            "recommended" -> {
                compositeDisposable.add(
                    booksRepo.booksRecommendations()
                        .subscribeOn(schedulers.ioThread())
                        .observeOn(schedulers.mainThread())
                        .subscribe({
                            // Only this branch checks for null and signals an empty result through
                            // the event dispatcher; it still posts the list, so an empty result
                            // replaces whatever was shown.
                            if (it == null || it.isEmpty()) {
                                eventDispatcher.dispatch(AppEvent.EmptyResultEvent())
                            }
                            minBooksList.postValue(it)
                            isLoading.postValue(false)
                        },
                            {
                                Timber.e(it.localizedMessage)
                                errorString.postValue(it.localizedMessage)
                                isLoading.postValue(false)
                            })
                )
            }

            "popular" -> {
                compositeDisposable.add(
                    booksRepo.booksMostPopular()
                        .subscribeOn(schedulers.ioThread())
                        .observeOn(schedulers.mainThread())
                        .subscribe({
                            // An empty list is not posted, so the previous books stay shown while
                            // loading still ends.
                            if (it.isNotEmpty())
                                minBooksList.postValue(it)
                            isLoading.postValue(false)
                        },
                            {
                                Timber.e(it.localizedMessage)
                                errorString.postValue(it.localizedMessage)
                                isLoading.postValue(false)
                            })
                )
            }

            "recent" -> {
                compositeDisposable.add(
                    booksRepo.booksRecentlyAdded()
                        .subscribeOn(schedulers.ioThread())
                        .observeOn(schedulers.mainThread())
                        .subscribe({
                            if (it.isNotEmpty())
                                minBooksList.postValue(it)
                            isLoading.postValue(false)
                        },
                            {
                                Timber.e(it.localizedMessage)
                                errorString.postValue(it.localizedMessage)
                                isLoading.postValue(false)
                            })
                )
            }
        }
    }

    /**
     * Uses the same type keys as loadBooks; unknown types are ignored.
     */
    fun loadBooksFromDb(type: String) {
        when (type) {
            "recommended" -> {
                compositeDisposable.add(
                    booksRepo.booksRecommendationsDb()
                        .subscribeOn(schedulers.ioThread())
                        .observeOn(schedulers.mainThread())
                        .subscribe({
                            // An empty stored list is not posted; isLoading is left for the
                            // fallback loadBooks call to clear, and that call adds its own
                            // subscription.
                            if (it.isNotEmpty()) {
                                minBooksList.postValue(it)
                                isLoading.postValue(false)
                            } else loadBooks("recommended")
                        },
                            {
                                Timber.e(it.localizedMessage)
                                errorString.postValue(it.localizedMessage)
                                isLoading.postValue(false)
                            })
                )
            }

            "popular" -> {
                compositeDisposable.add(
                    booksRepo.booksMostPopularDb()
                        .subscribeOn(schedulers.ioThread())
                        .observeOn(schedulers.mainThread())
                        .subscribe({
                            // Same fallback as the recommended branch, this time to the popular
                            // loader.
                            if (it.isNotEmpty()) {
                                minBooksList.postValue(it)
                                isLoading.postValue(false)
                            } else loadBooks("popular")
                        },
                            {
                                Timber.e(it.localizedMessage)
                                errorString.postValue(it.localizedMessage)
                                isLoading.postValue(false)
                            })
                )
            }

            "recent" -> {
                compositeDisposable.add(
                    booksRepo.booksRecentlyAddedDb()
                        .subscribeOn(schedulers.ioThread())
                        .observeOn(schedulers.mainThread())
                        .subscribe({
                            // Same fallback again, to the recent loader.
                            if (it.isNotEmpty()) {
                                minBooksList.postValue(it)
                                isLoading.postValue(false)
                            } else loadBooks("recent")
                        },
                            {
                                Timber.e(it.localizedMessage)
                                errorString.postValue(it.localizedMessage)
                                isLoading.postValue(false)
                            })
                )
            }
        }
    }

    /**
     * Loads books related to one book identified by both bookId and hash; an empty result keeps
     * the current list.
     */
    fun loadSingleBookRecommendations(bookId: Int, hash: String) {
        compositeDisposable.add(
            booksRepo.singleBookRecommendations(bookId, hash)
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe({
                    if (it.isNotEmpty())
                        minBooksList.postValue(it)
                    isLoading.postValue(false)
                },
                    {
                        Timber.e(it.localizedMessage)
                        errorString.postValue(it.localizedMessage)
                        isLoading.postValue(false)
                    })
        )
    }

    /**
     * Dispatches a SearchClickedEvent carrying an empty string through the shared dispatcher; none
     * of this ViewModel's own state changes.
     */
    fun clearSearchQuery(){
        eventDispatcher.dispatch(
            AppEvent.SearchClickedEvent("")
        )
    }
}
