/*
 * Builds a Uri for a destination path on a redirector host stored in SharedPreferences, and unless
 * plain is true it adds the stored user id and key ahead of the extra parameter string.
 */
package com.lorledex.zlib.util

import android.content.SharedPreferences
import android.net.Uri

class RedirectUrlBuilder(
    private val preferences: SharedPreferences
) {
    fun buildUri(targetDestination: String, addParameter: String = "", plain: Boolean? = false): Uri {
        val DEFAULT_HOST = "https://books-portal.example/"
        val preferences = preferences

        preferences.getString("LAST_HOST", DEFAULT_HOST)
        preferences.getBoolean("HOST_PREMIUM", false)
        // A missing or null entry falls back to DEFAULT_HOST, and a stored value that starts with
        // http is used as it is, so it has to end in a slash that gets dropped.
        val redirectorHost = preferences.getString("redirector_host", DEFAULT_HOST)
                ?: DEFAULT_HOST
        // The trailing slash is dropped before the destination is appended
        val cleanRedirectorDomain = (if (redirectorHost.startsWith("http")) redirectorHost else "https://$redirectorHost/").dropLast(1)
        // Ending in "/?" lets the query parameters follow directly.
        val destination = "$targetDestination/?"

        // A null plain counts as false, so credentials are added.
        return if (plain == true) {
            Uri.parse("$cleanRedirectorDomain$destination${addParameter}")
        }else{
            val remixUserId = preferences.getInt("user_id", 0)
            val remixUserkey = preferences.getString("remix_userkey", "")
            Uri.parse(cleanRedirectorDomain + destination + "remix_userid=$remixUserId&remix_userkey=$remixUserkey&$addParameter")

        }
    }
}
