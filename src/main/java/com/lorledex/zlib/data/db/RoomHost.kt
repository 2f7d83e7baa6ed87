/*
 * Describes one host record with a domain, optional flags and locales, and an integer type; create
 * builds new records with dbId fixed at 0.
 */
package com.lorledex.zlib.data.db

data class RoomHost(
    val dbId: Int,
    val domain: String?,
    val webContentAvailable: Boolean?,
    val premium: Boolean?,
    val locales: String?,
    val hostType: Int
) {
    companion object {
        /**
         * Unless given, webContentAvailable is true, while premium and locales are null.
         */
        fun create(domain: String, webContentAvailable: Boolean? = true, premium: Boolean? = null,
            locales: String? = null, type: Int): RoomHost {
            return RoomHost(
                dbId = 0,
                domain = domain,
                webContentAvailable = webContentAvailable,
                premium = premium,
                locales = locales,
                hostType = type
            )
        }

        enum class HostType {
            CLEARNET, TORNETWORK, PERSONALDOMAIN
        }
    }
}
