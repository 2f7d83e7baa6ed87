/*
 * Holds the basic and premium limit sets, plus an optional list of limit strings.
 */
package com.lorledex.zlib.data.models.plans

import com.squareup.moshi.Json

data class ZLibPlans(
    @Json(name = "basic")
    val basic: ZLibLimit,
    @Json(name = "premium")
    val premium: ZLibLimit,
    @Json(name = "limits")
    val limits: List<String>?
)
