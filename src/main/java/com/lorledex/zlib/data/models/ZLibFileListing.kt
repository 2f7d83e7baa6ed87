/*
 * Wraps a file-details response: a numeric success value and one required file object.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZLibFileListing(

    @Json(name = "success")
    val success: Int,

    @Json(name = "file")
    val file: ZLibFile
)
