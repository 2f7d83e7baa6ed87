/*
 * Holds a single-book response from JSON: a numeric success value and one required parsed book.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZLibBookSingle(

    @Json(name = "success")
    val success: Int,

    @Json(name = "book")
    val book: ZLibBook
)
