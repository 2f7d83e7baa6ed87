/*
 * Page block parsed by Moshi and exposed through the Pagination interface, so callers can read
 * page numbers without depending on this model.
 */
package com.lorledex.zlib.data.models

import com.lorledex.zlib.data.Pagination
import com.lorledex.zlib.util.ForceToInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * If the JSON has no before or next key, that page defaults to 0; if any other key is missing, the
 * generated adapter throws.
 */
@JsonClass(generateAdapter = true)
data class ZLibPagination(
	@Json(name = "limit") override val limit : Int,
	@Json(name = "current") override val current : Int,
	@Json(name = "before") @ForceToInt override val beforePage : Int = 0,
	@Json(name = "next") @ForceToInt override val nextPage : Int = 0,
	@Json(name = "total_items") override val totalItems : Int,
	@Json(name = "total_pages") override val totalPages: Int
) : Pagination
