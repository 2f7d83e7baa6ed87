/*
 * Maps a book listing response where the books list is required, while exactBooksCount and
 * pagination may be absent or null.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fails the parse if success or books is missing, because both are non-null.
 */
@JsonClass(generateAdapter = true)
data class ZLibBooksListing(

    @Json(name = "success")
    val success: Int,

    @Json(name = "books")
    val books: List<ZLibBook>,

    @Json(name = "exactBooksCount")
    val exactBooksCount: Int?,

    @Json(name = "pagination")
    val pagination: ZLibPagination?
)
