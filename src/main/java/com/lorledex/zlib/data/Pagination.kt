/*
 * Read-only paging state: page size, counts, current page and its neighbours.
 */
package com.lorledex.zlib.data

interface Pagination {
  val limit: Int
  val totalPages: Int
  val current: Int
  val totalItems: Int
  val nextPage: Int
  val beforePage: Int
}
