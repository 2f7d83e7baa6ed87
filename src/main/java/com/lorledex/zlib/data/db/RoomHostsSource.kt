/*
 * Holds one hosts source string, possibly null; create builds new records with dbId fixed at 0.
 */
package com.lorledex.zlib.data.db

data class RoomHostsSource(
    val dbId: Int,
    val source: String?,
) {
    companion object {
        fun create(source: String?): RoomHostsSource {
            return RoomHostsSource(
                dbId = 0,
                source = source
            )
        }
    }
}
