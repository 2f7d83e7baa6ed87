/*
 * Service response in which both fields are nullable, so absent keys parse to null instead of
 * failing.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZLibServiceInfo(
	@Json(name = "success") val success: Int?,
	@Json(name = "service") val service: ServiceData?
)
