/*
 * Moshi JSON model whose only field, supportEmail, may be absent or null.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceData(
    @Json(name = "supportEmail")
    val supportEmail: String?
)
