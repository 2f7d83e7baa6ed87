/*
 * Builds the HTTP headers for loading a book and stores the last book URL through BooksRepo.
 * getRequestHeaders refills one shared map from preferences and device data on each call. The URL
 * methods pass straight through to the repository.
 */
package com.lorledex.zlib.ui.reader

import android.content.SharedPreferences
import android.os.Build
import androidx.lifecycle.ViewModel
import com.lorledex.zlib.data.BooksRepo
import languages.LanguageItem

class ReaderViewModel(
    private val sharedPreferences: SharedPreferences,
    private val booksRepo: BooksRepo
) : ViewModel() {

    /**
     * One map reused by every call; each call overwrites the same keys, so earlier returned
     * references see the new values.
     */
    private val headers = mutableMapOf<String, String>()

    fun getRequestHeaders(): MutableMap<String, String> {
        // With no stored user, this gives id 0 and an empty key, and the headers are still sent.
        val remix_userId: Int = sharedPreferences.getInt("user_id", 0)
        val remix_userkey: String = sharedPreferences.getString("remix_userkey", "") ?: ""
        headers["remix-userid"] = remix_userId.toString()
        headers["remix-userkey"] = remix_userkey
        headers["Authorization"] = "YOUR_API_KEY"
        headers["source"] = "android"
        // For user 7 with key abc this gives "remix_userId=7; remix_userkey=abc".
        var remixTokens: String = listOf(
            "remix_userId=$remix_userId",
            "remix_userkey=$remix_userkey"
        ).joinToString("; ")
        headers["Cookie"] = remixTokens
        // The stored language, defaulting to en, goes through LanguageItem.fromCode, and the code
        // of the resulting item is sent.
        headers["ANDROID-APP-LANGUAGE"] =
            LanguageItem.fromCode(
                sharedPreferences
                    .getString("language", "en")
                    ?: "en"
            ).code
        headers["ANDROID-APP-VERSION"] = "1.11.3"
        headers["appversion"] = "1.11.3"
        headers["ANDROID-OS-VERSION"] = Build.VERSION.RELEASE
        headers["ANDROID-MOBILE-VERSION"] = Build.MODEL
        return headers
    }

    fun saveBookUrl(bookUrl: String) {
        booksRepo.saveToSharedPrefs(bookUrl)
    }

    fun getSavedBookUrl(): String {
        return booksRepo.getUrlFromSharedPrefs()
    }

    companion object {
        const val URL_STATE = "url_state"
    }
}
