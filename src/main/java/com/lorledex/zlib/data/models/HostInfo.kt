/*
 * Moshi JSON model pairing a domain with its contentAvailable flag; both are required.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HostInfo(
    @Json(name = "domain")
    val domain: String,
    @Json(name = "contentAvailable")
    val contentAvailable: Boolean
)
