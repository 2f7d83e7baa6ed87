/*
 * Moshi JSON model holding an integer success value and an optional list.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The formats list is read from the JSON key books.
 */
@JsonClass(generateAdapter = true)
data class ZLibBookFormats(
    @Json(name = "success") val success: Int,
    @Json(name = "books") val formats: List<ZLibFormat>?
)
