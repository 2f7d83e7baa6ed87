/*
 * Declares the contract for a book data layer: an immutable search Query with a fluent builder,
 * and operations returning RxJava Observable or Single streams, Retrofit Response wrappers, Room
 * entities or plain values. A caller assembles search parameters through Query.builder(), finishes
 * with build(), and hands the result to bookListing. Methods that wrap results in Response leave
 * the HTTP status and error body for the caller to inspect. Methods returning Unit or a bare value
 * give nothing to subscribe to, so their work is done once the call returns.
 */
package com.lorledex.zlib.data

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.lorledex.zlib.data.db.RoomHost
import com.lorledex.zlib.data.db.RoomHostsSource
import com.lorledex.zlib.data.db.RoomMinBook
import com.lorledex.zlib.data.db.RoomSearchQuery
import com.lorledex.zlib.data.db.RoomZLibSearchFilter
import com.lorledex.zlib.data.models.Book
import com.lorledex.zlib.data.models.ZLibBookFormats
import com.lorledex.zlib.data.models.ZLibBooksListing
import com.lorledex.zlib.data.models.ZLibDonationsListing
import com.lorledex.zlib.data.models.ZLibFileListing
import com.lorledex.zlib.data.models.ZLibHost
import com.lorledex.zlib.data.models.ZLibHostsListing
import com.lorledex.zlib.data.models.ZLibInfo
import com.lorledex.zlib.data.models.ZLibPagination
import com.lorledex.zlib.data.models.ZLibPaginationInfo
import com.lorledex.zlib.data.models.ZLibServiceInfo
import com.lorledex.zlib.data.models.ZLibStatus
import com.lorledex.zlib.data.models.ZLibTypedBooksListing
import com.lorledex.zlib.data.models.ZLibUser
import com.lorledex.zlib.data.models.ZLibUserListing
import com.lorledex.zlib.data.models.plans.ZLibPlanLimitListing
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response

interface BooksRepo {
    /**
     * Nullable fields such as yearFrom, page and limit can stay unset, while message, language and
     * extension are always non-null strings.
     */
    data class Query(
        val message: String,
        val yearFrom: Int?,
        val yearTo: Int?,
        val language: String,
        val extension: String,
        val exactMatching: Int?,
        val page: Int?,
        val limit: Int?,
        val forceUpdate: Boolean,
        val order: String?
    ) {
        /**
         * Being a data class with var properties, two builders compare equal while their current
         * fields match, and copy() snapshots the builder's state at that moment.
         */
        data class Builder(
            var message: String = "",
            var yearFrom: Int? = null,
            var yearTo: Int? = null,
            var language: String = "",
            var extension: String = "",
            var exactMatching: Int? = null,
            var page: Int? = null,
            var limit: Int? = null,
            var forceUpdate: Boolean = false,
            var order: String? = "popular"
        ) {
            /**
             * Arguments are passed by position, so their order must match Query's constructor.
             * yearFrom and yearTo are both Int?, and so are exactMatching, page and limit, so
             * swapping two of them still compiles and silently misroutes values.
             */
            fun build() =
                Query(
                    message,
                    yearFrom,
                    yearTo,
                    language,
                    extension,
                    exactMatching,
                    page,
                    limit,
                    forceUpdate,
                    order
                )

            /**
             * Each setter mutates the builder and returns that same builder through apply, so
             * calls chain, e.g. builder().message("x").page(2).build().
             */
            fun message(message: String) = apply { this.message = message }
            fun yearFrom(yearFrom: Int?) = apply { this.yearFrom = yearFrom }
            fun yearTo(yearTo: Int?) = apply { this.yearTo = yearTo }
            fun language(language: String) = apply { this.language = language }
            fun extension(extension: String) = apply { this.extension = extension }
            fun exactMatching(exactMatching: Int?) = apply { this.exactMatching = exactMatching }
            fun page(page: Int?) = apply { this.page = page }
            fun limit(limit: Int?) = apply { this.limit = limit }
            fun forceUpdate(forceUpdate: Boolean) = apply { this.forceUpdate = forceUpdate }
            fun order(order: String?) = apply { this.order = order }
        }

        /**
         * Query.builder().build() gives forceUpdate = true, because builder() overrides the
         * constructor default of false. A plain Builder().build() gives false. Both start with
         * order = "popular".
         */
        companion object {
            fun builder() = Builder().forceUpdate(true)
        }
    }

    /**
     * Returns a Single, which emits exactly one Book or an error, whereas the Observable-returning
     * methods may emit any number of values.
     */
    fun singleBook(id: Int, hash: String): Single<Book>
    fun singleBookFromRemote(id: Int, hash: String): Observable<Book>
    fun singleBookRecommendations(id: Int, hash: String): Observable<List<RoomMinBook>>
    fun booksRecommendationsDb(): Observable<List<RoomMinBook>>
    fun booksRecommendations(): Observable<List<RoomMinBook>>
    fun booksMostPopular(): Observable<List<RoomMinBook>>
    fun booksRecentlyAdded(): Observable<List<RoomMinBook>>
    fun booksMostPopularDb(): Observable<List<RoomMinBook>>
    fun booksRecentlyAddedDb(): Observable<List<RoomMinBook>>
    fun clearHistoryWithSameMessage(message: String)
    fun clearSingleTypedTable(type: String)
    fun insertSearchFiltersDb(filter: RoomZLibSearchFilter)
    fun getSearchFiltersDb(): Observable<RoomZLibSearchFilter>
    fun dbExtensions(): Observable<List<String>>
    fun dbLanguages(): Observable<Map<String, String>>
    fun getDbHostSources(): Observable<List<RoomHostsSource>>
    fun getDbHosts(): Observable<List<RoomHost>>
    fun getSingleHostInfo(host: String): Observable<RoomHost>
    fun bookList(bookListing: ZLibBooksListing): Observable<List<Book>>
    fun typedBookList(bookListing: ZLibTypedBooksListing, type: String): Observable<List<Book>>
    fun getUrlFromSharedPrefs(): String
    fun saveToSharedPrefs(url: String)
    fun getSearchHistory(): Observable<List<RoomSearchQuery>>
    fun addToSearchHistory(searchQuery: RoomSearchQuery)
    fun removeSingleSearchQuery(id: Int)
    fun clearSearchHistory()
    fun getCurrentHost(): String
    fun isTor(): Boolean
    fun getHostsUpdate(): Observable<ZLibHostsListing>
    fun getHostsUpdateByUrl(url: String): Observable<List<ZLibHost>>
    fun getHostsSourcesByUrl(host: String): Observable<List<RoomHost>>
    fun clearMinBooksTable()
    fun clearTypedBooksTable()
    fun updatePersonalDomains(domains: List<String>)
    /**
     * Overloads are told apart by parameter count. The two-argument form takes credentials and the
     * one-argument form takes a token.
     */
    fun login(email: String, password: String): Observable<Response<ZLibUserListing>>
    fun login(token: String): Observable<Response<ZLibUserListing>>
    fun loginPersonalToken(url: String, token: String): Observable<Response<ZLibUserListing>>
    fun loginPersonalPass(url: String, password: String): Observable<Response<ZLibUserListing>>
    fun signInWithGoogleToken(token: GoogleSignInAccount): Observable<Response<ZLibUserListing>>
    fun getProfile(): Observable<ZLibUserListing>
    fun saveBook(bookId: Int): Observable<Response<ZLibStatus>>
    fun saveBookOnlyRemote(bookId: Int): Observable<Response<ZLibStatus>>
    fun deleteSavedBook(bookId: Int): Observable<Response<ZLibStatus>>
    fun getSavedBooks(order: String, page: Int?, limit: Int?): Observable<ZLibTypedBooksListing>
    fun registration(
        email: String,
        password: String,
        nickname: String
    ): Observable<Response<ZLibUserListing>>

    fun registrationConfirm(
        email: String,
        password: String,
        nickname: String,
        code: String
    ): Observable<Response<ZLibUserListing>>

    fun registrationResend(
        email: String,
        password: String,
        nickname: String
    ): Observable<Response<ZLibUserListing>>

    fun onBannerClosed(): Observable<Response<ZLibStatus>>
    fun resendConfMail(): Observable<Response<ZLibStatus>>
    fun deleteSavedBookOnlyRemote(bookId: Int): Observable<Response<ZLibStatus>>
    /**
     * verifyAction has a default but precedes the required email, so a caller that omits
     * verifyAction must pass email, and any later arguments, by name. Overriding implementations
     * inherit these defaults and may not declare their own.
     */
    fun confirmUserData(
        verifyAction: String? = null,
        email: String,
        name: String? = null,
        verifyCode: String? = null
    ): Observable<Response<ZLibUserListing>>

    fun setUser(user: ZLibUser)
    fun logOut()
    fun recoverPassword(email: String, verifyCode: String): Observable<Response<ZLibUserListing>>
    /**
     * Only verifyCode is optional, so a call with four positional arguments leaves it null.
     */
    fun updateProfileInfo(
        email: String,
        password: String,
        name: String,
        kindle: String,
        verifyCode: String? = null
    ): Observable<Response<ZLibUserListing>>

    /**
     * Takes the whole Query object, so adding a search parameter means changing Query, its
     * Builder, and build() together.
     */
    fun bookListing(query: Query): Observable<ZLibBooksListing>

    fun extensions(): Observable<List<String>>
    fun languages(): Observable<Map<String, String>>
    fun getTypedBooksDb(type: String): Observable<List<Book>>
    fun deleteSavedBookDb(bookId: Int)
    fun deleteDownloadedBookDb(bookId: Int)
    /**
     * Returns a bare Int rather than a stream, so the count is computed on the calling thread
     * before the method returns.
     */
    fun getTypedBooksDbCount(type: String): Int
    fun getTypedPaginationDb(type: String): Observable<ZLibPaginationInfo>
    /**
     * Pagination is saved per type and order, so callers must pass the same type string that
     * getTypedPaginationDb later reads.
     */
    fun insertTypedPaginationDb(
        pagination: ZLibPagination,
        type: String,
        order: String
    )

    fun getDownloadLink(id: Int, hash: String): Observable<Response<ZLibFileListing>>
    /**
     * Declared as suspend, so it can only be called from a coroutine or another suspend function.
     * Its nullable ResponseBody return type lets an implementation yield null, which callers must
     * handle.
     */
    suspend fun downloadFile(fileUrl: String): ResponseBody?
    fun getServiceInfo(): Observable<ZLibServiceInfo>
    fun getSiteInfo(): Observable<ZLibInfo>
    fun getFormats(id: Int, hash: String): Observable<ZLibBookFormats>
    fun sendToMail(id: Int, hash: String, type: String): Observable<Response<ZLibStatus>>
    fun testConnection(url: String): Observable<Response<ZLibStatus>>
    /**
     * Response<Unit> means only status and headers matter, as no body is parsed.
     */
    fun testConnectionForPersonal(url: String): Observable<Response<Unit>>
    fun getPlanLimitations(): Observable<ZLibPlanLimitListing>
    fun getDonations(): Observable<ZLibDonationsListing>
    fun deleteDownloadedBook(bookId: Int): Observable<Response<ZLibStatus>>
    fun getDownloadedBooks(
        order: String,
        page: Int?,
        limit: Int?
    ): Observable<ZLibTypedBooksListing>

    /**
     * Returns Unit, so any effect on later calls such as getCurrentHost happens as a side effect
     * with nothing to observe.
     */
    fun switchApi(applyAsDefault: Boolean)
    /**
     * Returns a Single like singleBook and takes the same id and hash pair.
     */
    fun singleTypedBook(id: Int, hash: String): Single<Book>
}
