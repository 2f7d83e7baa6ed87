/*
 * Book listing with a success flag; books is required, but pagination parses to null when the
 * response leaves it out.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZLibTypedBooksListing(
	@Json(name = "success") val success: Int,
	@Json(name = "books") val books: List<ZLibListBook>,
	@Json(name = "pagination") val pagination: ZLibPagination?
)
