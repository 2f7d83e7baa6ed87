/*
 * Fetches site information once when the view model is created, retrying up to five times. The
 * work runs on the IO scheduler, and the result is delivered on the main thread as a pair of book
 * and article count strings. The subscription is disposed when the view model is cleared.
 */
package com.lorledex.zlib.ui.welcome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorledex.zlib.data.BooksRepo
import com.lorledex.zlib.util.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import logging.Logger

class WelcomeViewModel(
    private val booksRepo: BooksRepo,
    private val schedulers: SchedulerProvider) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val totalBooks = MutableLiveData<Pair<String, String>>()

    init {
        compositeDisposable.add(booksRepo.getSiteInfo()
            .retry(5)
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .subscribe({
                // Missing counts become empty strings, so the adapter's format arguments are never
                // null.
                totalBooks.value = Pair(it.books ?: "", it.articles ?: "")
            }, {
                // On final failure the error is only logged, and totalBooks never emits.
                Logger.log(it.localizedMessage)
            }))
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
