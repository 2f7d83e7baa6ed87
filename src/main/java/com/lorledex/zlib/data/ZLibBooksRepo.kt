/*
 * Serves book, host, user and search data by combining remote API calls with a Room cache and
 * values kept in SharedPreferences. Most remote calls read the stored "user_id" and
 * "remix_userkey" at call time and send them as credentials, so setUser must have run first;
 * otherwise id 0 and an empty key are sent. Network and database work is moved to the I/O
 * scheduler. Listing methods share one flow: map the response to Room entities, write them, then
 * switch to a database query so callers see cached rows. Host and host-source tables are seeded
 * from bundled raw JSON when empty, and switchApi chooses which of two API instances later calls
 * use.
 */
package com.lorledex.zlib.data

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.lorledex.zlib.R
import com.lorledex.zlib.data.db.RoomBook
import com.lorledex.zlib.data.db.RoomExtension
import com.lorledex.zlib.data.db.RoomHost
import com.lorledex.zlib.data.db.RoomHostsSource
import com.lorledex.zlib.data.db.RoomLanguage
import com.lorledex.zlib.data.db.RoomListBook
import com.lorledex.zlib.data.db.RoomMinBook
import com.lorledex.zlib.data.db.RoomSearchQuery
import com.lorledex.zlib.data.db.RoomTypedPagination
import com.lorledex.zlib.data.db.RoomZLibSearchFilter
import com.lorledex.zlib.data.db.ZLibDatabase
import com.lorledex.zlib.data.models.Book
import com.lorledex.zlib.data.models.ZLibBook
import com.lorledex.zlib.data.models.ZLibBooksListing
import com.lorledex.zlib.data.models.ZLibDonationsListing
import com.lorledex.zlib.data.models.ZLibHost
import com.lorledex.zlib.data.models.ZLibHostsData
import com.lorledex.zlib.data.models.ZLibListBook
import com.lorledex.zlib.data.models.ZLibMinBook
import com.lorledex.zlib.data.models.ZLibPagination
import com.lorledex.zlib.data.models.ZLibPaginationInfo
import com.lorledex.zlib.data.models.ZLibSourcesListing
import com.lorledex.zlib.data.models.ZLibStatus
import com.lorledex.zlib.data.models.ZLibTypedBooksListing
import com.lorledex.zlib.data.models.ZLibUser
import com.lorledex.zlib.data.models.ZLibUserListing
import com.lorledex.zlib.data.models.plans.ZLibPlanLimitListing
import com.lorledex.zlib.util.SchedulerProvider
import com.squareup.moshi.Moshi
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import java.io.BufferedReader
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Holds two API instances, clearnet and Tor, and points the mutable api field at one of them. The
 * database, preferences, Android context and the Moshi instance used to parse the bundled raw JSON
 * resources are shared by every method below.
 */
class ZLibBooksRepo(
    private val apiClearnet: ZLibApi,
    private val torApi: ZLibApi,
    val db: ZLibDatabase,
    val schedulers: SchedulerProvider,
    private val sharedPreferences: SharedPreferences,
    private val contentResolver: ContentResolver,
    private val context: Context,
    private val moshi: Moshi,
) : BooksRepo {
    /**
     * Upper bound on stored search history rows, enforced by addToSearchHistory. With 35 rows
     * stored, adding a 36th first deletes the oldest, so the count stays at 35.
     */
    private val maxSearchHistoryLength = 35

    /**
     * Every method reads this field when it builds its stream. A stream built before switchApi
     * keeps using the instance it already captured. isTor compares against torApi by reference.
     */
    private var api: ZLibApi = apiClearnet

    /**
     * Converts the cached typed-book row into a ZLibBook by position, so the argument order must
     * match the ZLibBook constructor exactly. One slot receives null instead of a cached value.
     */
    override fun singleTypedBook(id: Int, hash: String): Single<Book> {
        return db.typedBooks().fetchOne(id, hash).map {
            ZLibBook(
                it.id,
                it.title,
                it.author,
                it.volume,
                it.year,
                it.edition,
                it.publisher,
                it.identifier,
                it.language,
                it.extension,
                it.pages,
                it.filesize,
                it.series.toString(),
                it.cover,
                it.filesizeString,
                it.description,
                it.href,
                it.dl,
                it.preview,
                it.hash,
                null,
                it.kindleAvailable,
                it.isUserSavedBook,
                it.isSendToEmailAvailable,
                it.readOnlineAvailable,
                it.readOnlineUrl,
            )
        }
    }

    /**
     * Personal domains are stored as RoomHost rows with type 2, while hosts from the server or
     * bundled JSON use type 0. Nothing is returned, so callers cannot observe completion or
     * errors.
     */
    override fun updatePersonalDomains(
        domains: List<String>,
    ) {
        val updatedData = domains.map {
            RoomHost.create(
                it,
                type = 2,
            )
        }

        // the new personal hosts are inserted after the old ones have been cleared
        db.hosts().clearPersonalHosts()
            .subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread())
            .andThen(CompletableSource {
                // The insert is started as its own subscription once clearing completes, and it
                // hops back to the main thread when done.
                db.hosts().insert(updatedData).subscribeOn(schedulers.ioThread())
                    .observeOn(schedulers.mainThread()).subscribe()
            }).subscribe()
    }

    override fun clearSearchHistory() {
        db.searchHistory().clearTable()
    }

    override fun clearHistoryWithSameMessage(
        message: String,
    ) {
        // Passes the message straight to the DAO, which decides how matching history rows are
        // removed.
        db.searchHistory().clearWithDuplicateMessage(message)
    }

    override fun getSearchFiltersDb(): Observable<RoomZLibSearchFilter> {
        // Only the subscription is moved to the I/O thread; results are delivered on whatever
        // thread the DAO emits on.
        return db.searchFilters().fetchFilters().subscribeOn(schedulers.ioThread())
    }

    override fun insertSearchFiltersDb(
        filters: RoomZLibSearchFilter,
    ) {
        db.searchFilters().insert(filters)
    }

    /**
     * Pagination is stored under the list type, with the sort order saved as sortBy, so
     * getTypedPaginationDb can restore both for that type.
     */
    override fun insertTypedPaginationDb(
        pagination: ZLibPagination,
        type: String,
        order: String,
    ) {
        db.typedPagination().insert(
            mapToRoomTypedPagination(
                pagination,
                type,
                order,
            )
        )
    }

    /**
     * The restored pagination keeps only current, totalPages and totalItems. beforePage, limit and
     * nextPage come back as 0 because they are never persisted.
     */
    override fun getTypedPaginationDb(type: String) =
        db.typedPagination().fetchTypedPagination(
            type,
        ).map {
            ZLibPaginationInfo(
                mapRoomPaginationToZLibPagination(it),
                it.sortBy,
            )
        }.subscribeOn(
            schedulers.ioThread()
        )

    /**
     * Uses the same DAO delete-by-id that addToSearchHistory uses to drop the oldest entry.
     */
    override fun removeSingleSearchQuery(id: Int) {
        db.searchHistory().clearFirstLine(id)
    }

    /**
     * Count, delete and insert are three separate DAO calls. If the table is already above the
     * cap, only one row is removed per insert, so it does not shrink back to 35.
     */
    override fun addToSearchHistory(searchQuery: RoomSearchQuery) {
        if (db.searchHistory().queriesCount() >= maxSearchHistoryLength) {
            db.searchHistory().clearFirstLine(
                db.searchHistory().findOldestId(),
            )
        }
        db.searchHistory().insert(searchQuery)
    }

    override fun clearTypedBooksTable() = db.typedBooks().clearTable()

    /**
     * Reports the hidden banner for the currently stored user.
     */
    override fun onBannerClosed() = api.onBannerHide(
        userId = sharedPreferences.getInt("user_id", 0),
        remix_userkey = sharedPreferences.getString("remix_userkey", "").toString(),
    ).subscribeOn(schedulers.ioThread())

    /**
     * Caches the support email under "support" whenever the response carries one. A missing
     * service or email leaves any earlier value in place.
     */
    override fun getServiceInfo() = api.getServiceInfo()
        .subscribeOn(schedulers.ioThread())
        .doOnNext {
            it.service?.supportEmail?.let { supportEmail ->
                sharedPreferences.edit().putString("support", supportEmail).apply()
            }
        }

    override fun getSingleHostInfo(host: String) = db.hosts().getSingleHost(host)

    override fun getSiteInfo() = api.getSiteInfo(
        userId = sharedPreferences.getInt("user_id", 0),
        remix_userkey = sharedPreferences.getString("remix_userkey", "").toString(),
    )
        .subscribeOn(schedulers.ioThread())

    override fun getHostsSourcesByUrl(host: String) =
        getHostsUpdateByUrl(if (host.startsWith("http")) host else "https://$host/")
            .subscribeOn(schedulers.ioThread())
            .map {
                // These source rows are built only to test whether the response has any domains.
                // The host-source table is cleared only when there is at least one.
                val ro = mapToRoomHostsSource(
                    it.map { entity -> entity.domain }
                )
                if (ro.isNotEmpty()) {
                    db.hostsSource().clearTable()
                }
                // Each returned domain becomes a type-0 RoomHost, keeping its contentAvailable
                // value.
                mapToRoomHosts(
                    it,
                )
            }
            .doOnNext {
                // The hosts table is replaced with the response. blockingAwait holds the emission
                // until the insert finishes, so subscribers never see the list before it is
                // stored.
                db.hosts().clearTable()
                db.hosts().insert(it).blockingAwait()
            }
            .subscribeOn(schedulers.ioThread())

    override fun getHostsUpdate() = api.getHosts(
        userId = sharedPreferences.getInt("user_id", 0),
        remix_userkey = sharedPreferences.getString("remix_userkey", "").toString(),
    )
        .subscribeOn(schedulers.ioThread())

    /**
     * Same credentials as getHostsUpdate, but the request goes to the URL the caller supplies.
     */
    override fun getHostsUpdateByUrl(url: String) =
        api.getHostsByUrl(
            userId = sharedPreferences.getInt("user_id", 0),
            remix_userkey = sharedPreferences.getString("remix_userkey", "").toString(),
            url = url,
        ).subscribeOn(schedulers.ioThread())

    /**
     * Registration and login calls send only what the caller passes; no stored credentials are
     * read.
     */
    override fun registration(
        email: String,
        password: String,
        nickname: String,
    ) = api.registration(
        email = email,
        password = password,
        nickname = nickname,
    ).subscribeOn(schedulers.ioThread())

    override fun login(
        email: String,
        password: String,
    ) = api.login(
        email = email,
        password = password,
    ).subscribeOn(schedulers.ioThread())

    override fun login(
        token: String,
    ) = api.login(
        token = token,
    ).subscribeOn(schedulers.ioThread())

    override fun loginPersonalPass(
        url: String,
        password: String,
    ) = api.loginPersonal(
        url = url,
        password = password,
    ).subscribeOn(schedulers.ioThread())

    override fun loginPersonalToken(
        url: String,
        token: String,
    ) = api.loginPersonal(
        url = url,
        token = token,
    ).subscribeOn(schedulers.ioThread())

    override fun recoverPassword(
        email: String,
        verifyCode: String,
    ) = api.recoverPassword(
        email = email,
        verifyCode = verifyCode,
    ).subscribeOn(schedulers.ioThread())

    /**
     * The kindle argument is sent as kindle_email. verifyCode may be null.
     */
    override fun updateProfileInfo(
        email: String,
        password: String,
        name: String,
        kindle: String,
        verifyCode: String?,
    ) = api.updateProfile(
        userId = sharedPreferences.getInt("user_id", 0),
        remix_userkey = sharedPreferences.getString("remix_userkey", "").toString(),
        email = email,
        password = password,
        name = name,
        kindle_email = kindle,
        verifyCode = verifyCode,
    ).subscribeOn(schedulers.ioThread())

    /**
     * Arguments are passed by position, so their order must match the api signature.
     */
    override fun confirmUserData(
        verifyAction: String?,
        email: String,
        name: String?,
        verifyCode: String?,
    ) = api.sendConfirmationCode(
        verifyAction,
        email,
        name,
        verifyCode,
    ).subscribeOn(schedulers.ioThread())

    /**
     * Removes only the cached row with this id tagged "saved"; the server is not contacted.
     */
    override fun deleteSavedBookDb(i: Int) {
        db.typedBooks().deleteSingleEntry(i, "saved")
    }

    override fun clearMinBooksTable() {
        db.minBooks().clearTable()
    }

    /**
     * Same as deleteSavedBookDb, but for rows tagged "downloaded".
     */
    override fun deleteDownloadedBookDb(i: Int) {
        db.typedBooks().deleteSingleEntry(i, "downloaded")
    }

    override fun clearSingleTypedTable(type: String) {
        db.typedBooks().clearTypedTable(type)
    }

    /**
     * Inserts the listing's books into the books table, then emits the whole table rather than
     * just this page. Pages therefore build up across calls until bookListing with forceUpdate
     * clears the table.
     */
    override fun bookList(listing: ZLibBooksListing) =
        Observable.fromCallable { listing }
            .map {
                mapToRoomBooks(it.books)
            }
            .doOnNext {
                db.books().insert(books = it)
            }.switchMap {
                // switchMap replaces the single inserted batch with the live database query, so
                // later table changes are emitted too.
                fetchFromDb()
            }.switchIfEmpty {
                fetchFromDb()
            }.map {
                BookListMapper(it)
            }.subscribeOn(schedulers.ioThread())

    override fun getProfile(): Observable<ZLibUserListing> = api.userProfile(
        userId = sharedPreferences.getInt("user_id", 0),
        remix_userkey = sharedPreferences.getString("remix_userkey", "").toString(),
    )
        .subscribeOn(schedulers.ioThread())

    /**
     * Reads from the cache only. Callers wanting fresh data use singleBookFromRemote.
     */
    override fun singleBook(id: Int, hash: String) = db.books().fetchOne(id, hash).map {
        SingleBookMapper(it)
    }

    /**
     * No scheduler is applied here, so the thread is decided by the caller's subscription.
     */
    override fun singleBookFromRemote(id: Int, hash: String) = api.singleBook(
        userId = sharedPreferences.getInt("user_id", 0),
        remix_userkey = sharedPreferences.getString("remix_userkey", "").toString(),
        id = id,
        hash = hash,
    ).map {
        RemoteSingleBookMapper(it)
    }

    /**
     * Recommendations are tagged "singleBookRecommended" while mapping but are not written to the
     * database.
     */
    override fun singleBookRecommendations(id: Int, hash: String) =
        api.singleBookRecommendations(
            userId = sharedPreferences.getInt("user_id", 0),
            remix_userkey = sharedPreferences.getString("remix_userkey", "").toString(),
            id = id,
            hash = hash,
        ).map {
            mapToRoomMiBooks(
                it.books,
                "singleBookRecommended",
            )
        }.map {
            SingleBookRecommendationsMapper(it)
        }.subscribeOn(schedulers.ioThread())

    /**
     * Suspends instead of returning an Rx stream, and goes through whichever api instance is
     * current.
     */
    override suspend fun downloadFile(fileUrl: String): ResponseBody = api.downloadFile(fileUrl)

    /**
     * The cached book is marked not saved as soon as the request is subscribed. That local change
     * is made whatever the server later answers.
     */
    override fun deleteSavedBook(bookId: Int) =
        api.deleteSavedBook(
            userId = sharedPreferences.getInt("user_id", 0),
            remix_userkey = sharedPreferences.getString("remix_userkey", "").toString(),
            bookId = bookId,
        ).doOnSubscribe {
            db.books().updateBookStatus(false, bookId).subscribeOn(schedulers.ioThread())
                .subscribe()
        }.subscribeOn(schedulers.ioThread())

    override fun deleteDownloadedBook(bookId: Int) =
        api.deleteDownloadedBook(
            userId = sharedPreferences.getInt("user_id", 0),
            remix_userkey = sharedPreferences.getString("remix_userkey", "").toString(),
            bookId = bookId,
        ).subscribeOn(schedulers.ioThread())

    /**
     * Clears the "recommended" rows inside map, before the new rows are inserted in doOnNext.
     * Unlike popular and recent, it emits the freshly mapped list rather than re-reading the
     * table.
     */
    override fun booksRecommendations(): Observable<List<RoomMinBook>> =
        api.booksRecommendations(
            userId = sharedPreferences.getInt("user_id", 0),
            remix_userkey = sharedPreferences.getString("remix_userkey", "").toString(),
        ).map {
            db.minBooks().clearTypedTable(type = "recommended")
            mapToRoomMiBooks(
                data = it.books,
                type = "recommended",
            )
        }.doOnNext {
            db.minBooks().insert(it)
        }.map {
            RecommendationsBooksMapper(
                it,
            )
        }.subscribeOn(schedulers.ioThread())

    override fun booksRecommendationsDb(): Observable<List<RoomMinBook>> {
        // switchIfEmpty only fires when the database stream completes without emitting. An emitted
        // empty list is passed on and does not trigger the remote fetch.
        return db.minBooks().fetchSingleType("recommended").switchIfEmpty {
            booksRecommendations()
        }.subscribeOn(schedulers.ioThread())
    }

    /**
     * Replaces the "popular" rows, then switches to the database query for that type, so the
     * emitted list is what was stored.
     */
    override fun booksMostPopular(): Observable<List<RoomMinBook>> =
        api.booksMostPopular(
            userId = sharedPreferences.getInt("user_id", 0),
            remix_userkey = sharedPreferences.getString("remix_userkey", "").toString(),
        ).map {
            db.minBooks().clearTypedTable(type = "popular")
            mapToRoomMiBooks(
                data = it.books,
                type = "popular",
            )
        }.doOnNext {
            db.minBooks().insert(it)
        }.switchMap {
            fetchMinBooksFromDb("popular")
        }.switchIfEmpty {
            fetchMinBooksFromDb("popular")
        }.map {
            MostPopularBooksMapper(
                it,
            )
        }.subscribeOn(schedulers.ioThread())

    /**
     * Cache-first counterpart of booksMostPopular. The remote call runs only if the query
     * completes with no emission.
     */
    override fun booksMostPopularDb() =
        db.minBooks().fetchSingleType("popular").switchIfEmpty {
            booksMostPopular()
        }.subscribeOn(schedulers.ioThread())

    /**
     * Same replace-then-read flow as booksMostPopular, under the "recent" tag.
     */
    override fun booksRecentlyAdded(): Observable<List<RoomMinBook>> =
        api.booksRecentlyAdded(
            userId = sharedPreferences.getInt("user_id", 0),
            remix_userkey = sharedPreferences.getString("remix_userkey", "").toString(),
        ).map {
            db.minBooks().clearTypedTable(type = "recent")
            mapToRoomMiBooks(
                data = it.books,
                type = "recent",
            )
        }.doOnNext {
            db.minBooks().insert(it)
        }.switchMap {
            fetchMinBooksFromDb("recent")
        }.switchIfEmpty {
            fetchMinBooksFromDb("recent")
        }.map {
            RecentlyAddedBooksMapper(
                it,
            )
        }.subscribeOn(schedulers.ioThread())

    override fun booksRecentlyAddedDb() =
        db.minBooks().fetchSingleType("recent").switchIfEmpty {
            booksRecentlyAdded()
        }.subscribeOn(schedulers.ioThread())

    /**
     * When forceUpdate is true, the cached books table is emptied before the search runs, so the
     * next bookList call starts from only the new page.
     */
    override fun bookListing(query: BooksRepo.Query): Observable<ZLibBooksListing> =
        Observable.fromCallable { query.forceUpdate }
            .doOnNext {
                if (it) {
                    db.books().clearTable()
                }
            }
            .switchMap {
                // Comma-separated filters are split and trimmed: "english, french" becomes
                // ["english", "french"]. An empty string becomes a list with one empty string, not
                // an empty list.
                api.searchBooks(
                    userId = sharedPreferences.getInt("user_id", 0),
                    remix_userkey = sharedPreferences.getString("remix_userkey", "").toString(),
                    message = query.message,
                    yearFrom = query.yearFrom,
                    yearTo = query.yearTo,
                    languages = ArrayList(query.language.split(",").map { it.trim() }),
                    extensions = ArrayList(query.extension.split(",").map { it.trim() }),
                    exactMatching = query.exactMatching,
                    page = query.page,
                    limit = query.limit,
                    order = query.order,
                )
            }.subscribeOn(schedulers.ioThread())

    /**
     * Replaces the extensions table with the server list, then emits the stored rows as plain
     * strings.
     */
    override fun extensions(): Observable<List<String>> =
        api.getExtensions()
            .map {
                db.extensions().clearTable()
                mapToRoomExtensions(
                    it.extensions,
                )
            }.doOnNext {
                db.extensions().insert(it)
            }.switchMap {
                dbExtensions()
            }.switchIfEmpty {
                dbExtensions()
            }.map {
                ExtensionsMapper(
                    it,
                )
            }.subscribeOn(schedulers.ioThread())

    /**
     * Returns stored extensions in the order the DAO yields them.
     */
    override fun dbExtensions() = db.extensions().fetchAll().map {
        mapRoomExtensionsToStringList(
            it,
        )
    }.subscribeOn(schedulers.ioThread())

    /**
     * Stores each language map entry as a row, then re-reads the table and rebuilds a map for
     * callers.
     */
    override fun languages(): Observable<Map<String, String>> =
        api.getLanguages()
            .map {
                db.languages().clearTable()
                mapToRoomLanguages(
                    it.languages,
                )
            }.doOnNext {
                db.languages().insert(it)
            }.switchMap {
                dbLanguages()
            }.switchIfEmpty {
                dbLanguages()
            }.map {
                LanguagesMapper(
                    it,
                )
            }.subscribeOn(schedulers.ioThread())

    override fun dbLanguages() = db.languages().fetchAll().map {
        mapRoomLanguagesToStringMap(
            it,
        )
    }.subscribeOn(schedulers.ioThread())

    /**
     * Returns history with the highest id first, which is the newest entry if ids only grow.
     */
    override fun getSearchHistory() = db.searchHistory().fetchAllSortByIdDesc().subscribeOn(
        schedulers.ioThread(),
    )

    override fun getSavedBooks(order: String, page: Int?, limit: Int?) = api.getSavedBooks(
        userId = sharedPreferences.getInt("user_id", 0),
        remix_userkey = sharedPreferences.getString("remix_userkey", "").toString(),
        order = order,
        page = page,
        limit = limit,
    ).subscribeOn(
        schedulers.ioThread(),
    )

    /**
     * Mirrors getSavedBooks, but for the downloaded list.
     */
    override fun getDownloadedBooks(order: String, page: Int?, limit: Int?) =
        api.getDownloadedBooks(
            userId = sharedPreferences.getInt("user_id", 0),
            remix_userkey = sharedPreferences.getString("remix_userkey", "").toString(),
            order = order,
            page = page,
            limit = limit,
        ).subscribeOn(
            schedulers.ioThread(),
        )

    /**
     * Rows are tagged with the given type and inserted without clearing, so repeated pages build
     * up. The emitted list holds every cached row of that type, and clearSingleTypedTable resets
     * it.
     */
    override fun typedBookList(
        listing: ZLibTypedBooksListing,
        type: String,
    ) = Observable.fromCallable {
        listing
    }.map {
        mapToRoomListBooks(
            data = it.books,
            type = type,
        )
    }.doOnNext {
        db.typedBooks().insert(books = it)
    }.switchMap {
        fetchTypedFromDb(type)
    }.switchIfEmpty {
        fetchTypedFromDb(type)
    }.map {
        TypedBookListMapper(
            it,
        )
    }.subscribeOn(schedulers.ioThread())

    /**
     * When the hosts table is empty, the bundled hosts JSON is parsed and emitted straight away,
     * while the insert runs on its own without being awaited. The first caller therefore gets
     * hosts before they are stored.
     */
    override fun getDbHosts() =
        db.hosts().fetchAll().flatMap { hosts ->
            if (hosts.isEmpty()) {
                context.resources.openRawResource(R.raw.hosts).use { fis ->
                    val rawJson = fis.bufferedReader().use(BufferedReader::readText)
                    // Moshi throws on malformed JSON, which turns into an error on this stream.
                    val data = moshi.adapter(ZLibHostsData::class.java).fromJson(rawJson)
                    fis.close()
                    if (data != null) {
                        db.hosts().insert(mapToRoomHosts(data)).subscribeOn(schedulers.ioThread())
                            .observeOn(schedulers.mainThread()).subscribe()
                    }
                    // If parsing yields null, an empty list is emitted and nothing is inserted.
                    Observable.just(mapToRoomHosts(data))
                }
            } else {
                Observable.just(hosts)
            }
        }.subscribeOn(schedulers.ioThread())

    /**
     * Seeds the host-source table from bundled JSON when it is empty. Each emission then switches
     * to a fresh query, so the stream reflects the seeded rows.
     */
    override fun getDbHostSources(): Observable<List<RoomHostsSource>> =
        db.hostsSource().fetchAll().doOnNext { hosts ->
            if (hosts.isEmpty()) {
                context.resources.openRawResource(R.raw.hosts_sources).reader().use {
                    val rawJson = it.readText()
                    val data = moshi.adapter(ZLibSourcesListing::class.java).fromJson(rawJson)
                    if (data != null) {
                        // Each source string becomes one RoomHostsSource row.
                        db.hostsSource().insert(mapToRoomHostsSource(data.sources))
                    }
                }
            }
        }.switchMap {
            db.hostsSource().fetchAll()
        }.subscribeOn(schedulers.ioThread())

    override fun getFormats(id: Int, hash: String) =
        api.fileFormats(
            userId = sharedPreferences.getInt("user_id", 0),
            remix_userkey = sharedPreferences.getString("remix_userkey", "").toString(),
            id = id,
            hash = hash,
        ).subscribeOn(
            schedulers.ioThread(),
        )

    override fun getDownloadLink(id: Int, hash: String) =
        api.getDownloadLink(
            userId = sharedPreferences.getInt("user_id", 0),
            remix_userkey = sharedPreferences.getString("remix_userkey", "").toString(),
            id = id,
            hash = hash,
        ).subscribeOn(
            schedulers.ioThread(),
        )

    override fun sendToMail(id: Int, hash: String, type: String) =
        api.sendToMail(
            userId = sharedPreferences.getInt("user_id", 0),
            remix_userkey = sharedPreferences.getString("remix_userkey", "").toString(),
            id = id,
            hash = hash,
            type = type,
        ).subscribeOn(
            schedulers.ioThread(),
        )

    /**
     * Throws a NullPointerException if the Google account carries no ID token. The second argument
     * is always an empty string.
     */
    override fun signInWithGoogleToken(token: GoogleSignInAccount) =
        api.tokenSignIn(
            token.idToken!!,
            "",
        ).subscribeOn(schedulers.ioThread())

    /**
     * Stores the credentials that every authenticated call reads, and sets "show_welcome" to
     * false.
     */
    override fun setUser(user: ZLibUser) {
        sharedPreferences.edit().putInt("user_id", user.id).putString(
            "remix_userkey",
            user.remix_userkey,
        ).putBoolean("show_welcome", false).apply()
    }

    override fun saveToSharedPrefs(bookUrl: String) {
        sharedPreferences.edit().putString("url_state", bookUrl).apply()
    }

    override fun getUrlFromSharedPrefs(): String {
        // Returns an empty string when no URL has been saved.
        return sharedPreferences.getString("url_state", "") ?: ""
    }

    /**
     * Marks the cached book as saved when the request is subscribed, before the server responds.
     */
    override fun saveBook(bookId: Int): Observable<Response<ZLibStatus>> =
        api.saveBook(
            userId = sharedPreferences.getInt("user_id", 0),
            remix_userkey = sharedPreferences.getString("remix_userkey", "").toString(),
            bookId = bookId,
        ).doOnSubscribe {
            db.books().updateBookStatus(true, bookId).subscribeOn(schedulers.ioThread()).subscribe()
        }.subscribeOn(schedulers.ioThread())

    /**
     * Same request as saveBook, but the cache is left untouched.
     */
    override fun saveBookOnlyRemote(bookId: Int): Observable<Response<ZLibStatus>> =
        api.saveBook(
            userId = sharedPreferences.getInt("user_id", 0),
            remix_userkey = sharedPreferences.getString("remix_userkey", "").toString(),
            bookId = bookId,
        ).subscribeOn(schedulers.ioThread())

    /**
     * Remote-only counterpart of deleteSavedBook; the cached flag is left unchanged.
     */
    override fun deleteSavedBookOnlyRemote(bookId: Int): Observable<Response<ZLibStatus>> =
        api.deleteSavedBook(
            userId = sharedPreferences.getInt("user_id", 0),
            remix_userkey = sharedPreferences.getString("remix_userkey", "").toString(),
            bookId = bookId,
        ).subscribeOn(schedulers.ioThread())

    override fun testConnection(url: String) = api.testConnection(url).subscribeOn(schedulers.ioThread())

    override fun testConnectionForPersonal(url: String): Observable<Response<Unit>> = api.testConnectionPersonal(url).subscribeOn(schedulers.ioThread())

    override fun getDonations(): Observable<ZLibDonationsListing> = api.getDonations(
        userId = sharedPreferences.getInt("user_id", 0),
        remix_userkey = sharedPreferences.getString("remix_userkey", "").toString(),
    ).subscribeOn(schedulers.ioThread())

    /**
     * Sends no user credentials.
     */
    override fun getPlanLimitations(): Observable<ZLibPlanLimitListing> = api.getPlanLimitations()
        .subscribeOn(schedulers.ioThread())

    override fun getTypedBooksDb(type: String): Observable<List<Book>> {
        return db.typedBooks().fetchTyped(type).map {
            TypedBooksDbMapper(it)
        }.subscribeOn(schedulers.ioThread())
    }

    /**
     * Returns a plain Int from the DAO rather than a stream, on the caller's thread.
     */
    override fun getTypedBooksDbCount(type: String): Int = db.typedBooks().booksCountTyped(type)

    /**
     * Affects only streams built after this call.
     */
    override fun switchApi(
        isTor: Boolean,
    ) {
        api = if (isTor) {
            torApi
        } else {
            apiClearnet
        }
    }

    /**
     * The "LAST_HOST" key is read here but never written in this class. A fixed default URL is
     * returned when it is absent.
     */
    override fun getCurrentHost(): String = sharedPreferences.getString("LAST_HOST", "https://books.example/").toString()

    override fun isTor(): Boolean = api === torApi

    /**
     * Personal hosts are removed asynchronously, and the two credential keys are removed with
     * separate edits. Later calls then fall back to id 0 and an empty key.
     */
    override fun logOut() {
        clearPersonalDomains()
        sharedPreferences.edit().remove("user_id").apply()
        sharedPreferences.edit().remove("remix_userkey").apply()
    }

    override fun resendConfMail() = api.resendConfMail(
        userId = sharedPreferences.getInt("user_id", 0),
        remix_userkey = sharedPreferences.getString("remix_userkey", "").toString(),
    ).subscribeOn(schedulers.ioThread())

    override fun registrationConfirm(
        email: String,
        password: String,
        nickname: String,
        code: String,
    ) = api.registrationConfirm(
        email = email,
        password = password,
        nickname = nickname,
        code = code,
    ).subscribeOn(schedulers.ioThread())

    override fun registrationResend(
        email: String,
        password: String,
        nickname: String,
    ) = api.registrationResend(
        email,
        password,
        nickname,
    ).subscribeOn(schedulers.ioThread())

    /**
     * Fire-and-forget delete of personal host rows, finishing on the main thread.
     */
    private fun clearPersonalDomains() {
        db.hosts().clearPersonalHosts().subscribeOn(schedulers.ioThread())
            .observeOn(schedulers.mainThread()).subscribe()
    }

    /**
     * Every row gets 0 as its first argument, and the hash is converted with toString.
     */
    private fun mapToRoomBooks(data: List<Book>): List<RoomBook> {
        return data.map {
            RoomBook.create(
                0,
                id = it.id,
                title = it.title,
                author = it.author,
                volume = it.volume,
                year = it.year,
                edition = it.edition,
                publisher = it.publisher,
                identifier = it.identifier,
                language = it.language,
                extension = it.extension,
                pages = it.pages,
                filesize = it.filesize,
                series = it.series,
                cover = it.cover,
                filesizeString = it.filesizeString,
                description = it.description,
                href = it.href,
                dl = it.dl,
                preview = it.preview,
                hash = it.hash.toString(),
                kindleAvailable = it.kindleAvailable,
                isUserSavedBook = it.isUserSavedBook,
                isSendToEmailAvailable = it.isSendToEmailAvailable,
                readOnlineAvailable = it.readOnlineAvailable,
                readOnlineUrl = it.readOnlineUrl,
            )
        }
    }

    /**
     * A null payload gives an empty list. Every domain is stored with type 0.
     */
    private fun mapToRoomHosts(data: ZLibHostsData?): List<RoomHost> = if (data != null) {
        data.domains.map {
            RoomHost.create(it.domain, it.contentAvailable, type = 0)
        }
    } else {
        listOf()
    }

    private fun mapToRoomHosts(list: List<ZLibHost>) = list.map {
        RoomHost.create(
            it.domain,
            it.contentAvailable,
            type = 0,
        )
    }

    /**
     * One row per source string, in input order.
     */
    private fun mapToRoomHostsSource(data: List<String>) = data.map {
        RoomHostsSource.create(
            it,
        )
    }

    /**
     * The order string is persisted as sortBy alongside the page counts.
     */
    private fun mapToRoomTypedPagination(data: ZLibPagination, type: String, order: String): RoomTypedPagination =
        RoomTypedPagination.create(
            type = type,
            current = data.current,
            totalPages = data.totalPages,
            totalItems = data.totalItems,
            sortBy = order,
        )

    /**
     * Every row is tagged with the given type, so the popular, recent and recommended lists can
     * share one table.
     */
    private fun mapToRoomMiBooks(
        data: List<ZLibMinBook>,
        type: String,
    ): List<RoomMinBook> =
        data.map {
            RoomMinBook.create(
                0,
                type = type,
                id = it.id,
                title = it.title,
                author = it.author,
                cover = it.cover,
                hash = it.hash,
            )
        }

    private fun fetchFromDb(): Observable<List<RoomBook>> = db.books().fetchAll()

    private fun fetchMinBooksFromDb(type: String): Observable<List<RoomMinBook>> =
        db.minBooks().fetchSingleType(type)

    private fun fetchTypedFromDb(type: String): Observable<List<RoomListBook>> =
        db.typedBooks().fetchTyped(type)

    private fun mapToRoomExtensions(data: List<String>): List<RoomExtension> {
        return data.map {
            RoomExtension.create(
                0,
                it,
            )
        }
    }

    private fun mapRoomExtensionsToStringList(data: List<RoomExtension>): List<String> {
        return data.map {
            it.extension
        }
    }

    /**
     * If two rows share a language name, the later one overwrites the earlier value.
     */
    private fun mapRoomLanguagesToStringMap(data: List<RoomLanguage>): Map<String, String> {
        val outMap = mutableMapOf<String, String>()
        data.forEach {
            outMap[it.language] = it.languageApi
        }
        return outMap
    }

    /**
     * Only current, totalItems and totalPages come from storage; the other fields are fixed at 0.
     */
    private fun mapRoomPaginationToZLibPagination(data: RoomTypedPagination) =
        ZLibPagination(
            beforePage = 0,
            current = data.current,
            limit = 0,
            nextPage = 0,
            totalItems = data.totalItems,
            totalPages = data.totalPages,
        )

    /**
     * One row per map entry, with the key as the language and the value as languageApi.
     * mapRoomLanguagesToStringMap reverses this.
     */
    private fun mapToRoomLanguages(data: Map<String, String>): List<RoomLanguage> {
        val outList = mutableListOf<RoomLanguage>()
        data.forEach {
            outList.add(
                RoomLanguage.create(
                    0,
                    it.key,
                    it.value,
                ),
            )
        }
        return outList
    }

    /**
     * href, dl, preview and hash are converted with toString before storage. isUserSavedBook is
     * always stored as null for typed lists.
     */
    private fun mapToRoomListBooks(
        data: List<ZLibListBook>,
        type: String,
    ): List<RoomListBook> {
        return data.map {
            RoomListBook.create(
                0,
                id = it.id,
                title = it.title,
                author = it.author,
                volume = it.volume,
                year = it.year,
                edition = it.edition,
                publisher = it.publisher,
                identifier = it.identifier,
                language = it.language,
                extension = it.extension,
                pages = it.pages,
                filesize = it.filesize,
                series = it.series,
                cover = it.cover,
                filesizeString = it.filesizeString,
                description = it.description,
                href = it.href.toString(),
                dl = it.dl.toString(),
                preview = it.preview.toString(),
                hash = it.hash.toString(),
                dlDate = it.dlDate,
                type = type,
                kindleAvailable = it.kindleAvailable,
                isUserSavedBook = null,
                isSendToEmailAvailable = it.isSendToEmailAvailable,
                readOnlineAvailable = it.readOnlineAvailable,
                readOnlineUrl = it.readOnlineUrl,
            )
        }
    }

    /**
     * Base64-decodes the input and decrypts it with AES in CBC mode with PKCS5 padding, using a
     * key decoded from an embedded Base64 constant and an IV built from a new 16-byte array.
     */
    fun decrypt(dataToDecrypt: String): ByteArray {
        // Throws IllegalArgumentException if the input is not valid Base64.
        val encrypted = Base64.decode(dataToDecrypt, Base64.DEFAULT)

        val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
        val iv = IvParameterSpec(ByteArray(16))
        val keyStr = "emxHYkt4ZnRLZ0VNMjNQUA=="

        val decodeSecretKeyString = Base64.decode(keyStr, Base64.DEFAULT)

        // The key length is whatever the decoded constant holds, and AES accepts only 16, 24 or 32
        // bytes.
        val keySpec = SecretKeySpec(decodeSecretKeyString, 0, decodeSecretKeyString.size, "AES")

        //decryption
        cipher.init(Cipher.DECRYPT_MODE, keySpec, iv)
        // doFinal throws if the padding does not check out, for example when the input was
        // encrypted with another key. The plaintext bytes are returned as they are, with no text
        // decoding.
        val successOutput = cipher.doFinal(encrypted)

        val iterator = successOutput.iterator()

        while (iterator.hasNext()) {
            iterator.next()
        }

        return successOutput
    }
}
