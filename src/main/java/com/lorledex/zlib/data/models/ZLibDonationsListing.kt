/*
 * Maps a JSON response holding a success value and a list of donation entries.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json

data class ZLibDonationsListing(

    @Json(name = "success")
    val success: Int,

    @Json(name = "donations")
    val donations: List<ZLibDonation>
)
