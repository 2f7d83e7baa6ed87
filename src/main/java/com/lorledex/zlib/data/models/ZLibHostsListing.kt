/*
 * Pairs a required integer success code with a domains list whose entries Moshi reads as ZLibHost.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZLibHostsListing(
    @Json(name = "success")
    val success: Int,
    @Json(name = "domains")
    val domains: List<ZLibHost>
)
