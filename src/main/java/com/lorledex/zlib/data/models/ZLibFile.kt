/*
 * Describes one file whose link, description, author and extension may each be null, along with a
 * required download permission flag.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key downloadLink is read into dlLink, and a missing allowDownload fails the parse.
 */
@JsonClass(generateAdapter = true)
data class ZLibFile(

    @Json(name = "downloadLink")
    val dlLink: String?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "author")
    val author: String?,

    @Json(name = "extension")
    val extension: String?,

    @Json(name = "allowDownload")
    val allowDownload: Boolean,
)
