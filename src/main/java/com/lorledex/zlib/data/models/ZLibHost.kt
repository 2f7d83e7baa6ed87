/*
 * Describes one host entry parsed by Moshi; domain is required, but the three flags become null
 * when missing.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZLibHost(
    @Json(name = "domain")
    val domain: String,
    @Json(name = "contentAvailable")
    val contentAvailable: Boolean?,
    @Json(name = "premium")
    val premium: Boolean?,
    @Json(name = "isRedirector")
    val isRedirector: Boolean?,
)
