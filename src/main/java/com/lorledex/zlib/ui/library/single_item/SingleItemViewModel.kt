/*
 * Loads a single book, its formats, the user profile and recommendations from BooksRepo, and
 * exposes each as LiveData. Every load subscribes on the io scheduler, delivers on the main
 * scheduler and is added to one CompositeDisposable, which onCleared disposes. The local, remote
 * and typed loaders all write into singleBook, so whichever finishes last wins. Failures are
 * logged, and all loaders but loadRecommendations also reset isLoading.
 */
package com.lorledex.zlib.ui.library.single_item

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorledex.zlib.data.BooksRepo
import com.lorledex.zlib.data.db.RoomMinBook
import com.lorledex.zlib.data.models.Book
import com.lorledex.zlib.data.models.ZLibFormat
import com.lorledex.zlib.data.models.ZLibUser
import com.lorledex.zlib.util.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import logging.Logger

class SingleItemViewModel(
    private val booksRepo: BooksRepo,
    private val schedulers: SchedulerProvider
) : ViewModel() {

    private val disposable = CompositeDisposable()

    val singleBook = MutableLiveData<Book>()

    /**
     * The flag starts false. Nothing in this class sets it to true; it is only set back to false
     * on failures.
     */
    val isLoading = MutableLiveData(false)

    val isDownloadDialog = MutableLiveData<Boolean>()

    /**
     * The value is nullable because the profile's user may be null, and that null is posted as is.
     */
    val user = MutableLiveData<ZLibUser?>()

    val formats = MutableLiveData<List<ZLibFormat>>()

    val recommendedBooksList = MutableLiveData<List<RoomMinBook>>()

    /**
     * Each call adds a new subscription without cancelling earlier ones still in flight.
     */
    fun loadSingleBook(id: Int, hash: String) {
        disposable.add(
            booksRepo.singleBook(id, hash)
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe({
                    singleBook.value = it
                }, {
                    Logger.logError(it.localizedMessage)
                    isLoading.value = false
                })
        )
    }

    fun loadRemoteBook(id: Int, hash: String) {
        disposable.add(
            booksRepo.singleBookFromRemote(id, hash)
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe({
                    // Keep the requested hash on the loaded book
                    it.hash = hash
                    singleBook.value = it
                }, {
                    Logger.logError(it.localizedMessage)
                    isLoading.value = false
                })
        )
    }

    fun loadFormats(id: Int, hash: String) {
        disposable.add(
            booksRepo.getFormats(id, hash)
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe({
                    // Only the response's formats list is kept.
                    formats.value = it.formats
                }, {
                    Logger.logError(it.localizedMessage)
                    isLoading.value = false
                })
        )
    }

    fun loadProfile() {
        disposable.add(
            booksRepo.getProfile()
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe({
                    user.value = it.user
                    // Personal domains go to the repo only when both the user and its domain list
                    // are non-null.
                    it.user?.personalDomains?.let { it1 ->
                        booksRepo.updatePersonalDomains(it1)
                    }
                }, {
                    Logger.logError(it.localizedMessage)
                    isLoading.value = false
                })
        )
    }

    fun loadRecommendations(id: Int, hash: String) {
        disposable.add(
            booksRepo.singleBookRecommendations(id, hash)
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe({ books ->
                    if (books.isNotEmpty()) {
                        // An empty result leaves the previous value untouched, so observers are
                        // not notified when there are no recommendations.
                        recommendedBooksList.value = books
                    }
                }, {
                    // Unlike the other loaders, a failure here leaves isLoading unchanged.
                    Logger.logError(it.localizedMessage)
                })
        )
    }

    fun loadTypedBook(id: Int, hash: String) {
        disposable.add(
            booksRepo.singleTypedBook(id, hash)
                .subscribeOn(schedulers.ioThread())
                .observeOn(schedulers.mainThread())
                .subscribe({
                    singleBook.value = it
                }, {
                    Logger.logError(it.localizedMessage)
                    isLoading.value = false
                })
        )
    }

    override fun onCleared() {
        // This disposes every pending subscription, and any disposable added to the composite
        // afterwards is disposed at once.
        disposable.dispose()
    }
}
