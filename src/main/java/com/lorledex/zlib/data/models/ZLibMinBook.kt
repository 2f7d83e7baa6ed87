/*
 * Holds a short book record in which id, cover and hash are required, while title and author may
 * be null.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZLibMinBook(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String?,
    @Json(name = "author") val author: String?,
    @Json(name = "cover") val cover: String,
    @Json(name = "hash") val hash: String
)
