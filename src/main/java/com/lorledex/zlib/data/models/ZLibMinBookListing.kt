/*
 * Decodes a listing response, where one book lacking id, cover or hash fails the whole decode.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZLibMinBookListing(
    @Json(name = "success") val success: Int,
    @Json(name = "books") val books: List<ZLibMinBook>
)
