/*
 * Maps a JSON response carrying a success value and a list of extension strings.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json

data class ZLibBooksExtensions(

    @Json(name = "success")
    val success: Int,

    @Json(name = "extensions")
    val extensions: List<String>,
)
