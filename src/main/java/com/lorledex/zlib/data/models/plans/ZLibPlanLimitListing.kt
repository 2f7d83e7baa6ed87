/*
 * Plans response: integer success flag and a required plans object.
 */
package com.lorledex.zlib.data.models.plans

import com.squareup.moshi.Json

data class ZLibPlanLimitListing(
    @Json(name = "success")
    val success: Int,
    @Json(name = "plans")
    val plans: ZLibPlans
)
