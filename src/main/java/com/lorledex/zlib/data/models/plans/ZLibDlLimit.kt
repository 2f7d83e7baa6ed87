/*
 * Moshi model pairing a title string with an integer value.
 */
package com.lorledex.zlib.data.models.plans

import com.squareup.moshi.Json

data class ZLibDlLimit(
    @Json(name = "title")
    val title: String,
    @Json(name = "value")
    val value: Int,
)
