/*
 * User profile mapped from JSON keys, in which only id, email and remix_userkey are non-null.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json

/**
 * Unlike the other models here, it has no JsonClass annotation, so Moshi generates no adapter for
 * it; flags such as confirmed and isPremium are kept as Int rather than Boolean.
 */
data class ZLibUser(
	@Json(name = "id") val id: Int,
	@Json(name = "email") val email: String,
	@Json(name = "name") val name: String?,
	@Json(name = "kindle_email") val kindle: String?,
	@Json(name = "remix_userkey") val remix_userkey: String,
	@Json(name = "donations_active") val donations_active: Int?,
	@Json(name = "donations_expire") val donations_expire: String?,
	@Json(name = "downloads_today") val downloads_today: Int?,
	@Json(name = "downloads_limit") val downloads_limit: Int?,
	@Json(name = "confirmed") val isConfirmed: Int?,
	@Json(name = "personalDomains") val personalDomains: List<String>?,
	@Json(name = "isPremium") val isPremium: Int?
)
