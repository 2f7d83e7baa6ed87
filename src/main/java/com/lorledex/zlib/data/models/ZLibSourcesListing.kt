/*
 * Parses a success flag and a list of source names; the generated adapter requires both keys.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZLibSourcesListing(
	@Json(name = "success") val success: Int,
	@Json(name = "sources") val sources: List<String>
)
