/*
 * Pairs a parsed page block with an order string that the caller supplies.
 */
package com.lorledex.zlib.data.models

data class ZLibPaginationInfo(
	val pagination: ZLibPagination,
	val order: String
)
