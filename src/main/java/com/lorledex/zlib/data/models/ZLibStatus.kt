/*
 * Minimal response that carries only an integer success flag, which must be present.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZLibStatus(
	@Json(name = "success") val success: Int
)
