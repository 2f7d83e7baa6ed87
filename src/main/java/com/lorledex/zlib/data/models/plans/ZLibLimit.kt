/*
 * Groups one plan's limits. downloads holds an integer limit and download_speed a text one. Every
 * other key reuses the boolean title/value shape of ZLibDlHistoryLimit.
 */
package com.lorledex.zlib.data.models.plans

import com.squareup.moshi.Json

data class ZLibLimit(
    @Json(name = "downloads")
    val downloads: ZLibDlLimit,
    @Json(name = "download_speed")
    val download_speed: ZLibDlSpeedLimit,
    @Json(name = "download_history")
    val download_history: ZLibDlHistoryLimit,
    @Json(name = "send_to_email")
    val sendToMail: ZLibDlHistoryLimit,
    @Json(name = "send_to_gdrive")
    val sendToGdrive: ZLibDlHistoryLimit,
    @Json(name = "telegram_bot")
    val telegramBot: ZLibDlHistoryLimit,
    @Json(name = "recomendations")
    val recommendations: ZLibDlHistoryLimit,
    @Json(name = "send_to_kindle")
    val sendToKindle: ZLibDlHistoryLimit,
    @Json(name = "converter")
    val converter: ZLibDlHistoryLimit,
    @Json(name = "one_click_download")
    val oneClickDl: ZLibDlHistoryLimit,
    @Json(name = "search_results")
    val searchResults: ZLibDlHistoryLimit
)
