/*
 * Pairs a language with its languageApi string; create, unlike the other create helpers, takes
 * dbId from the caller instead of setting 0.
 */
package com.lorledex.zlib.data.db

data class RoomLanguage(
    val dbId: Int,
    val language: String,
    val languageApi: String
) {
    companion object {
        fun create(dbId: Int, language: String, languageApi: String): RoomLanguage {
            return RoomLanguage(
                dbId = dbId,
                language = language,
                languageApi = languageApi
            )
        }
    }
}
