/*
 * All four fields are nullable, so parsing tolerates missing keys; articles and books are read as
 * strings, not numbers.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZLibInfo(
    @Json(name = "success")
    val success: Int?,
    @Json(name = "banner")
    val banner: String?,
    @Json(name = "articles")
    val articles: String?,
    @Json(name = "books")
    val books: String?
)
