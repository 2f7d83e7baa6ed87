/*
 * Describes one format of a book, identified by id and hash, with its extension and its size as
 * both a number and display text.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All five fields are non-null, so the generated adapter rejects any entry that lacks one of them.
 */
@JsonClass(generateAdapter = true)
data class ZLibFormat(

    @Json(name = "id")
    val id: Int,

    @Json(name = "hash")
    val hash: String,

    @Json(name = "extension")
    val extension: String,

    @Json(name = "filesize")
    val filesize: Int,

    @Json(name = "filesizeString")
    val filesizeString: String,
)
