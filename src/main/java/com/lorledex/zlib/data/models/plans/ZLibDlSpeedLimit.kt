/*
 * Same title/value shape as its siblings, but the value is text.
 */
package com.lorledex.zlib.data.models.plans

import com.squareup.moshi.Json

data class ZLibDlSpeedLimit(
    @Json(name = "title")
    val title: String,
    @Json(name = "value")
    val value: String
)
