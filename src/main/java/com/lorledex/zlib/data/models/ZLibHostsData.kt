/*
 * Holds the JSON domains array as HostInfo entries; the list is required.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZLibHostsData(
    @Json(name = "domains")
    val domains: List<HostInfo>
)
