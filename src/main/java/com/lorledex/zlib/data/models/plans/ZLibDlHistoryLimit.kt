/*
 * Moshi model pairing a title string with a boolean value.
 */
package com.lorledex.zlib.data.models.plans

import com.squareup.moshi.Json

data class ZLibDlHistoryLimit(
    @Json(name = "title")
    val title: String,
    @Json(name = "value")
    val value: Boolean,
)
