/*
 * Moshi-decoded response: integer success flag, nullable user, nullable error message.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json

data class ZLibUserListing(
    @Json(name = "success")
    val success: Int,
    @Json(name = "user")
    val user: ZLibUser?,
    @Json(name = "error")
    val error: String?
)
