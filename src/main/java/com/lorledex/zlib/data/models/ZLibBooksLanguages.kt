/*
 * Maps a JSON response with a success value and a string-to-string map of languages.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json

data class ZLibBooksLanguages(

    @Json(name = "success")
    val success: Int,

    @Json(name = "languages")
    val languages: Map<String, String>
)
