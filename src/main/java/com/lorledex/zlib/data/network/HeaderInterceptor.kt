/*
 * Rewrites every outgoing request to carry the stored user identity, client details and language
 * before sending it on. The user id and key are read from SharedPreferences on each call, so a
 * login or logout that updates them takes effect on the next request without rebuilding the
 * client.
 */
package com.lorledex.zlib.data.network

import android.content.SharedPreferences
import android.os.Build
import languages.LanguageItem
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(private val sharedPreferences: SharedPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()

        // A missing id reads as 0 and a missing key as an empty string.
        val userId = sharedPreferences.getInt(USER_ID, 0)
        val remixUserKey = sharedPreferences.getString(REMIX_USER_KEY, "").toString()

        // The dash-style identity headers are added only with a non-blank key and only when the
        // request sets neither of them, so a caller's own values win.
        if (remixUserKey.isNotBlank()) {
            val existingUserId = original.headers().get(REMIX_USER_ID_DASH)
            val existingUserKey = original.headers().get(REMIX_USER_KEY_DASH)
            if (existingUserId.isNullOrBlank() && existingUserKey.isNullOrBlank()) {
                requestBuilder.addHeader(REMIX_USER_ID_DASH, userId.toString())
                requestBuilder.addHeader(REMIX_USER_KEY_DASH, remixUserKey)
            }
        }

        requestBuilder.addHeader(AUTHORIZATION, SOME_SECRET_KEY)

        requestBuilder.addHeader(SOURCE, ANDROID)

        // The cookie is built even with no stored key: id 0 and a blank key give "remix_userId=0;
        // remix_userkey=".
        val cookie = listOf(
            "$REMIX_USER_ID=$userId",
            "$REMIX_USER_KEY=$remixUserKey"
        ).joinToString("; ")
        // header() replaces any Cookie the request already carries, unlike the addHeader calls
        // around it, which append.
        requestBuilder.header(COOKIE, cookie)

        // A missing preference falls back to "en"; the code sent is whatever LanguageItem.fromCode
        // maps it to.
        val currentLanguage = sharedPreferences.getString("language", "en") ?: "en"

        val language = LanguageItem.fromCode(currentLanguage)

        requestBuilder.addHeader(ANDROID_APP_LANGUAGE, language.code)

        // ANDROID-APP-VERSION
        requestBuilder.addHeader(ANDROID_APP_VERSION, "1.11.3")

        requestBuilder.addHeader(APP_VERSION, "1.11.3")
        // ANDROID-OS-VERSION
        requestBuilder.addHeader(ANDROID_OS_VERSION, Build.VERSION.RELEASE)
        // ANDROID-MOBILE-VERSION
        requestBuilder.addHeader(ANDROID_MOBILE_VERSION, Build.MODEL)

        return chain.proceed(requestBuilder.build())
    }

    companion object {
        const val AUTHORIZATION = "Authorization"
        const val COOKIE = "Cookie"
        const val ANDROID = "android"
        const val ANDROID_APP_LANGUAGE = "ANDROID-APP-LANGUAGE"
        const val ANDROID_APP_VERSION = "ANDROID-APP-VERSION"
        const val ANDROID_OS_VERSION = "ANDROID-OS-VERSION"
        const val ANDROID_MOBILE_VERSION = "ANDROID-MOBILE-VERSION"
        const val REMIX_USER_ID = "remix_userId"
        const val REMIX_USER_KEY = "remix_userkey"
        const val USER_ID = "user_id"
        const val REMIX_USER_ID_DASH = "remix-userid"
        const val REMIX_USER_KEY_DASH = "remix-userkey"
        const val SOURCE = "source"
        const val SOME_SECRET_KEY = "YOUR_AUTHORIZATION_KEY"
        const val APP_VERSION = "appversion"
    }
}
