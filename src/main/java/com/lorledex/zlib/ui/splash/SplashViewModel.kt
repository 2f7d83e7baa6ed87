/*
 * Runs the splash screen's host check. It reads the stored hosts once, groups them as primary,
 * secondary, the fixed torHost entry and an "end" marker, and probes the groups one after another
 * until a host in some group answers. The first host that answers becomes the Retrofit base URL,
 * and booksRepo is switched to the matching API. The LiveData fields report loading, success and
 * that host's position in hostsList. Every subscription is added to compositeDisposable and ends
 * in onCleared.
 */
package com.lorledex.zlib.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorledex.zlib.data.BooksRepo
import com.lorledex.zlib.util.SchedulerProvider
import com.lorledex.zlib.util.SingleLiveEvent
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import okhttp3.HttpUrl
import retrofit2.Retrofit

class SplashViewModel(
    private val booksRepo: BooksRepo,
    private val schedulers: SchedulerProvider,
    private var retrofit: Retrofit
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Held apart from compositeDisposable so the subscriber can stop the remaining group checks
     * once a result is decided.
     */
    private var checksDisposable: Disposable? = null

    /**
     * Starts true because construction begins the check at once.
     */
    val isLoading = MutableLiveData(true)
    /**
     * Null until a check ends; true after a host answered, false after every group failed or the
     * chain errored.
     */
    val isCheckSucceeded = MutableLiveData<Boolean>()
    val hostsList = MutableLiveData<List<String>>()
    val maintenance: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Stays -1 until a host succeeds, then holds that host's position in hostsList.
     */
    val hostIndex = MutableLiveData(-1)

    init {
        loadHosts()
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * Leaves a success untouched and treats null like false, ending loading as a failure.
     */
    private fun resetLoadingIfNotSucceeded() {
        if (isCheckSucceeded.value != true) {
            isLoading.value = false
            isCheckSucceeded.value = false
        }
    }

    /**
     * Emits one list per group, pairing each URL as given with whether it answered. combineLatest
     * waits until every host has produced a value, and firstElement keeps that first full set.
     * onErrorReturn turns a failed request into a pair, so one host's error does not end the
     * chain.
     */
    private fun checkHosts(urls: List<String>, isOauth: Boolean): Maybe<List<Pair<String, Boolean>>> {
        // The marker group skips the network and reports ("end", true), which the subscriber reads
        // as no real host having answered.
        return if (urls.contains("end")) {
            Maybe.just(listOf("end" to true))
        } else {
            val checks = urls.map { url ->
                val host = if (url.startsWith("http")) url else "https://$url/"
                val end = if (isOauth) "login?ping" else "eapi/info/ok"
                val fullUrl = "$host$end"

                // The mappers run on the main thread: an error answer's text becomes the
                // maintenance state.
                (if (isOauth) booksRepo.testConnectionForPersonal(fullUrl)
                    .subscribeOn(schedulers.ioThread())
                    .observeOn(schedulers.mainThread())
                    .map { HostResultMapper(url, this)(it) }
                else booksRepo.testConnection(fullUrl)
                    .subscribeOn(schedulers.ioThread())
                    .observeOn(schedulers.mainThread())
                    .map { HostStatusMapper(this, url)(it) })
                    .onErrorReturn { HostFailureMapper(url)(it) }
            }

            // combineLatest passes an untyped array, so each element is cast back to its pair.
            Observable.combineLatest(checks) { array ->
                array.map { it as Pair<String, Boolean> }
            }.firstElement()
        }
    }

    // Retrofit exposes no setter for the base URL, so the field is replaced via reflection
    private fun setBaseUrl(hostUrl: String) {
        // Uses the same normalization as checkHosts, so the base URL matches the URL that passed
        // the check.
        val url = if (hostUrl.startsWith("http")) hostUrl else "https://$hostUrl/"

        val field = retrofit.javaClass.getDeclaredField("baseUrl")
        field.isAccessible = true
        field.set(retrofit, HttpUrl.parse(url))
    }

    private fun applySwitchApi(isOauth: Boolean) {
        booksRepo.switchApi(isOauth)
    }

    fun loadHosts() {
        val torHost = listOf("http://bookszlibb74ugqojhzhg2a63w5i2atv5bqarulgczawnbmsb6s6qead.onion/")
        isLoading.value = true

        val dbHostsList = booksRepo.getDbHosts()
            // One round of checks for the list read now: hostIndex points into that list, and a
            // refresh that changes the table applies from the next start.
            .take(1)
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .flatMap { hosts ->
                val primary = hosts
                    .filter { it.hostType == 2 }
                    .map { it.domain!! }
                val secondary = hosts
                    .filter { it.hostType == 0 }
                    .map { it.domain!! }
                // The trailing "end" group marks that every host group has been checked
                val combinedHostsList = listOf(primary, secondary, torHost, listOf("end"))

                // Flattened list without the marker; hostIndex indexes into it.
                val result = arrayListOf<String>()
                result.addAll(primary)
                result.addAll(secondary)
                result.addAll(torHost)
                hostsList.postValue(result)

                // Pairs each group with its position. For example, primary [a] and secondary [b,
                // c] give (0,[a]), (1,[b,c]), (2,torHost), (3,[end]).
                Observable.zip(
                    Observable.range(0, combinedHostsList.size),
                    Observable.fromIterable(combinedHostsList)
                ) { index, item -> index to item }
            }

        // concatMap probes the groups strictly in turn, so a group starts only after the previous
        // one has emitted.
        checksDisposable = dbHostsList
            .concatMap { hostsWithIndex ->
                val isOauth = hostsWithIndex.first == 0

                // Selects booksRepo's API before the group's probes start: true for the torHost
                // group, false for every other group.
                if (hostsWithIndex.second == torHost) applySwitchApi(true)
                else applySwitchApi(false)

                // Groups without a reachable host emit an empty list so the next group gets checked
                checkHosts(hostsWithIndex.second, isOauth)
                    .filter { results -> results.any { it.second } }
                    .defaultIfEmpty(emptyList())
                    .toObservable()
            }
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .subscribe(
                {
                    // Reached only when every earlier group emitted an empty list.
                    if (it.contains("end" to true)) {
                        isLoading.value = false
                        isCheckSucceeded.value = false
                        checksDisposable?.dispose()
                    } else if (it.any { success -> success.second }) {
                        val success = it.filter { success -> success.second }
                        // The first successful host in group order wins. In the example, if a and
                        // b fail and c answers, hostIndex becomes 2.
                        val hostUrl = success.first().first
                        hostIndex.value = hostsList.value?.indexOf(hostUrl)

                        // For the Tor host the base URL is left unchanged; only the API switch
                        // applies.
                        if (hostUrl != "http://bookszlibb74ugqojhzhg2a63w5i2atv5bqarulgczawnbmsb6s6qead.onion/") {
                            applySwitchApi(false)
                            setBaseUrl(hostUrl)
                        } else applySwitchApi(true)

                        isCheckSucceeded.postValue(true)
                        // Disposing here cancels the groups not yet checked.
                        checksDisposable?.dispose()
                    }
                },
                {
                    Timber.e(it.localizedMessage)
                    isLoading.value = false
                    isCheckSucceeded.value = false
                },
                {
                    resetLoadingIfNotSucceeded()
                }
            )

        checksDisposable?.let { compositeDisposable.add(it) }
    }

    init {
        // Runs after the first init block, so the host checks are already under way. It takes the
        // first list of stored sources, skips rows without a source and fetches each URL on the io
        // thread. Only errors are used here; they are logged.
        booksRepo.getDbHostSources().take(1).subscribe({ sources -> sources.mapNotNull { it.source }.map { url ->
            booksRepo.getHostsSourcesByUrl(url)
                .subscribeOn(schedulers.ioThread())
                .subscribe(
                    { },
                    { Timber.e(it.localizedMessage) },
                )
                .also { compositeDisposable.add(it) }
        }
        }, { Timber.e(it.localizedMessage) }).also { compositeDisposable.add(it) }
    }

    companion object {
        // Entry point for the Java dispatcher.
        @JvmStatic
        fun resetLoadingIfNotSucceeded(viewModel: SplashViewModel) = viewModel.resetLoadingIfNotSucceeded()
    }
}
