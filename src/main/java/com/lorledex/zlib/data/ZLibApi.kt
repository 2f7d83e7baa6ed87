/*
 * Declares the HTTP endpoints that Retrofit turns into calls against whichever base URL built the
 * instance, the plain host or the hidden mirror. Many calls identify the user through the two
 * remix headers passed on each call, while the sign-in, registration, recovery, some info and
 * connection-test endpoints send none. Form endpoints carry their arguments as fields, and
 * listings use query or path parts. Calls returning Observable<Response<T>> emit non-2xx replies
 * as values for the caller to inspect, while plain Observable<T> calls raise them as errors.
 * downloadFile alone is a suspend function.
 */
package com.lorledex.zlib.data

import com.lorledex.zlib.data.models.ZLibBookFormats
import com.lorledex.zlib.data.models.ZLibBookSingle
import com.lorledex.zlib.data.models.ZLibBooksExtensions
import com.lorledex.zlib.data.models.ZLibBooksLanguages
import com.lorledex.zlib.data.models.ZLibBooksListing
import com.lorledex.zlib.data.models.ZLibDonationsListing
import com.lorledex.zlib.data.models.ZLibFileListing
import com.lorledex.zlib.data.models.ZLibHost
import com.lorledex.zlib.data.models.ZLibHostsListing
import com.lorledex.zlib.data.models.ZLibInfo
import com.lorledex.zlib.data.models.ZLibMinBookListing
import com.lorledex.zlib.data.models.ZLibServiceInfo
import com.lorledex.zlib.data.models.ZLibStatus
import com.lorledex.zlib.data.models.ZLibTypedBooksListing
import com.lorledex.zlib.data.models.ZLibUserListing
import com.lorledex.zlib.data.models.plans.ZLibPlanLimitListing
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ZLibApi {

  /**
   * Retrofit leaves out any form field whose value is null, so a null year, e, page, limit or
   * order is simply dropped from the body. Each element of languages and extensions is sent as its
   * own repeated languages[] or extensions[] field, and an empty list sends none. The path has no
   * leading slash, so it resolves against the base URL's path rather than the host root; with the
   * root base URLs in DataModule both give the same result.
   */
  @FormUrlEncoded
  @POST("eapi/book/search")
  fun searchBooks(
      @Header("remix-userid") userId: Int,
      @Header("remix-userkey") remix_userkey: String,
      @Field("message") message: String,
      @Field("yearFrom") yearFrom: Int?,
      @Field("yearTo") yearTo: Int?,
      @Field("languages[]") languages: ArrayList<String>,
      @Field("extensions[]") extensions: ArrayList<String>,
      @Field("e") exactMatching: Int?,
      @Field("page") page: Int?,
      @Field("limit") limit: Int?,
      @Field("order") order: String?
  ): Observable<ZLibBooksListing>

  /**
   * The three discovery lists below take only the user headers and share the minimal listing type.
   */
  @GET("/eapi/book/most-popular")
  fun booksMostPopular(
      @Header("remix-userid") userId: Int,
      @Header("remix-userkey") remix_userkey: String
  ): Observable<ZLibMinBookListing>

  @GET("/eapi/book/recently")
  fun booksRecentlyAdded(
      @Header("remix-userid") userId: Int,
      @Header("remix-userkey") remix_userkey: String
  ): Observable<ZLibMinBookListing>

  @GET("/eapi/user/book/recommended")
  fun booksRecommendations(
      @Header("remix-userid") userId: Int,
      @Header("remix-userkey") remix_userkey: String
  ): Observable<ZLibMinBookListing>

  /**
   * id and hash are URL-encoded into the path; the same pair identifies a book in singleBook,
   * fileFormats, getDownloadLink and sendToMail.
   */
  @GET("/eapi/book/{id}/{hash}/similar")
  fun singleBookRecommendations(
      @Header("remix-userid") userId: Int,
      @Header("remix-userkey") remix_userkey: String,
      @Path("id") id: Int,
      @Path("hash") hash: String
  ): Observable<ZLibMinBookListing>

  /**
   * Unlike getSiteInfo, this call sends no user headers.
   */
  @GET("/eapi/info/service")
  fun getServiceInfo(): Observable<ZLibServiceInfo>

  @GET("/eapi/info")
  fun getSiteInfo(
      @Header("remix-userid") userId: Int,
      @Header("remix-userkey") remix_userkey: String
  ): Observable<ZLibInfo>

  @GET("/eapi/info/languages")
  fun getLanguages(): Observable<ZLibBooksLanguages>

  @GET("/eapi/info/extensions")
  fun getExtensions(): Observable<ZLibBooksExtensions>

  @GET("/eapi/info/domains")
  fun getHosts(
      @Header("remix-userid") userId: Int,
      @Header("remix-userkey") remix_userkey: String
  ): Observable<ZLibHostsListing>

  @GET
  fun getHostsByUrl(
      @Header("remix-userid") userId: Int,
      @Header("remix-userkey") remix_userkey: String,
      @Url url: String
  ): Observable<List<ZLibHost>>

  /**
   * Every field defaults to null and null fields are omitted, so a Kotlin caller can send either
   * email and password or only auth_token through the same method. Wrapping the result in Response
   * means a rejected login emits its status and error body instead of ending the stream with an
   * error.
   */
  @FormUrlEncoded
  @POST("/eapi/user/login")
  fun login(
      @Field("email") email: String? = null,
      @Field("password") password: String? = null,
      @Field("auth_token") token: String? = null
  ): Observable<Response<ZLibUserListing>>

  /**
   * Posts the login form to a caller-supplied URL instead of a path under the base URL. action
   * defaults to login, so usually only the password or token varies.
   */
  @FormUrlEncoded
  @POST
  fun loginPersonal(
      @Url url: String?,
      @Field("action") action: String? = "login",
      @Field("password") password: String? = null,
      @Field("auth_token") token: String? = null
  ): Observable<Response<ZLibUserListing>>

  @FormUrlEncoded
  @POST("/eapi/user/token-sign-in")
  fun tokenSignIn(
      @Field("id_token") id_token: String,
      @Field("name") name: String
  ): Observable<Response<ZLibUserListing>>

  @FormUrlEncoded
  @POST("/eapi/user/registration")
  fun registration(
      @Field("email") email: String,
      @Field("password") password: String,
      @Field("name") nickname: String
  ): Observable<Response<ZLibUserListing>>

  /**
   * Sends the same three fields as registration. resendConfMail hits the same path but identifies
   * the user by headers instead of fields.
   */
  @FormUrlEncoded
    @POST("/eapi/user/email/confirmation/resend")
  fun registrationResend(
      @Field("email") email: String,
      @Field("password") password: String,
      @Field("name") nickname: String
  ): Observable<Response<ZLibUserListing>>

  @FormUrlEncoded
  @POST("/eapi/user/email/confirmation")
  fun registrationConfirm(
      @Field("email") email: String,
      @Field("password") password: String,
      @Field("name") nickname: String,
      @Field("code") code: String
  ): Observable<Response<ZLibUserListing>>

  @GET("/eapi/user/profile")
  fun userProfile(
      @Header("remix-userid") userId: Int,
      @Header("remix-userkey") remix_userkey: String
  ): Observable<ZLibUserListing>

  /**
   * Every field except verifyCode is non-null and always sent; a null verifyCode is dropped from
   * the form.
   */
  @FormUrlEncoded
  @POST("/eapi/user/update")
  fun updateProfile(
      @Header("remix-userid") userId: Int,
      @Header("remix-userkey") remix_userkey: String,
      @Field("email") email: String,
      @Field("password") password: String,
      @Field("name") name: String,
      @Field("kindle_email") kindle_email: String,
      @Field("verifyCode") verifyCode: String?
  ): Observable<Response<ZLibUserListing>>

  /**
   * verifyAction is a plain String, so an enum such as VerifyAction has to be converted through
   * its toString, which gives camelCase names. A null verifyAction, name or verifyCode is left out
   * of the form.
   */
  @FormUrlEncoded
  @POST("/eapi/user/send-code")
  fun sendConfirmationCode(
      @Field("verifyAction") verifyAction: String?,
      @Field("email") email: String,
      @Field("name") name: String?,
      @Field("verifyCode") verifyCode: String?
  ): Observable<Response<ZLibUserListing>>

  @FormUrlEncoded
  @POST("/eapi/user/password-recovery")
  fun recoverPassword(
      @Field("email") email: String,
      @Field("verifyCode") verifyCode: String
  ): Observable<Response<ZLibUserListing>>

  /**
   * This and the following book actions change state through GET with the book id in the path.
   * They return Response<ZLibStatus>, so HTTP failures arrive as values rather than stream errors.
   */
  @GET("/eapi/user/book/{id}/delete")
  fun deleteDownloadedBook(
      @Header("remix-userid") userId: Int,
      @Header("remix-userkey") remix_userkey: String,
      @Path("id") bookId: Int
  ): Observable<Response<ZLibStatus>>

  @GET("/eapi/user/book/{bookId}/save")
  fun saveBook(
      @Header("remix-userid") userId: Int,
      @Header("remix-userkey") remix_userkey: String,
      @Path("bookId") bookId: Int
  ): Observable<Response<ZLibStatus>>

  @GET("/eapi/user/book/{bookId}/unsave")
  fun deleteSavedBook(
      @Header("remix-userid") userId: Int,
      @Header("remix-userkey") remix_userkey: String,
      @Path("bookId") bookId: Int
  ): Observable<Response<ZLibStatus>>

  @GET("/eapi/user/donations")
  fun getDonations(
      @Header("remix-userid") userId: Int,
      @Header("remix-userkey") remix_userkey: String
  ): Observable<ZLibDonationsListing>

  @GET("/eapi/info/plans")
  fun getPlanLimitations(): Observable<ZLibPlanLimitListing>

  /**
   * Unlike search, the saved and downloaded lists page through query parameters. A null page or
   * limit is omitted from the URL, while order is always sent.
   */
  @GET("/eapi/user/book/saved")
  fun getSavedBooks(
    @Header("remix-userid") userId: Int,
    @Header("remix-userkey") remix_userkey: String,
    @Query("order") order: String,
    @Query("page") page: Int?,
    @Query("limit") limit: Int?
  ): Observable<ZLibTypedBooksListing>

  @GET("/eapi/user/book/downloaded")
  fun getDownloadedBooks(
    @Header("remix-userid") userId: Int,
    @Header("remix-userkey") remix_userkey: String,
    @Query("order") order: String,
    @Query("page") page: Int?,
    @Query("limit") limit: Int?
  ): Observable<ZLibTypedBooksListing>

  @GET("/eapi/user/hide-banner")
  fun onBannerHide(
    @Header("remix-userid") userId: Int,
    @Header("remix-userkey") remix_userkey: String
    ): Observable<Response<ZLibStatus>>

  @GET("/eapi/book/{id}/{hash}")
 fun singleBook(
      @Header("remix-userid") userId: Int,
      @Header("remix-userkey") remix_userkey: String,
      @Path("id") id: Int,
      @Path("hash") hash: String
  ): Observable<ZLibBookSingle>

  @GET("/eapi/book/{id}/{hash}/formats")
  fun fileFormats(
      @Header("remix-userid") userId: Int,
      @Header("remix-userkey") remix_userkey: String,
      @Path("id") id: Int,
      @Path("hash") hash: String
  ): Observable<ZLibBookFormats>

  @GET("/eapi/book/{id}/{hash}/file")
  fun getDownloadLink(
      @Header("remix-userid") userId: Int,
      @Header("remix-userkey") remix_userkey: String,
      @Path("id") id: Int,
      @Path("hash") hash: String
  ): Observable<Response<ZLibFileListing>>

  /**
   * type fills part of the last segment, so a type of x yields .../send-to-x, URL-encoded like the
   * other path values.
   */
  @GET("/eapi/book/{id}/{hash}/send-to-{type}")
  fun sendToMail(
      @Header("remix-userid") userId: Int,
      @Header("remix-userkey") remix_userkey: String,
      @Path("id") id: Int,
      @Path("hash") hash: String,
      @Path("type") type: String
  ): Observable<Response<ZLibStatus>>

  @POST("/eapi/user/email/confirmation/resend")
  fun resendConfMail(
    @Header("remix-userid") userId: Int,
    @Header("remix-userkey") remix_userkey: String
  ): Observable<Response<ZLibStatus>>

  /**
   * Requests whatever URL the caller passes in; Response lets the caller read the status code even
   * when the check fails. The personal variant declares Unit, so no body is decoded into a model.
   */
  @GET
  fun testConnection(@Url rul: String): Observable<Response<ZLibStatus>>

  @GET
  fun testConnectionPersonal(@Url rul: String): Observable<Response<Unit>>

  @Streaming
  @GET
  suspend fun downloadFile(@Url fileUrl: String): ResponseBody
}
