/*
 * Holds one book record decoded by Moshi, with each property bound to the JSON key in its
 * annotation, so a Kotlin name that differs from its key, such as dlDate, still reads
 * date_download. Only hash is a var, so it can be replaced after decoding, and doing so also
 * changes equals and hashCode.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter throws when a non-null property such as id, year, cover or
 * readOnlineAvailable is missing or null, while nullable ones like dl may be absent.
 */
@JsonClass(generateAdapter = true)
data class ZLibListBook(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "author") val author: String,
    @Json(name = "volume") val volume: String?,
    @Json(name = "year") val year: Int,
    @Json(name = "edition") val edition: String?,
    @Json(name = "publisher") val publisher: String?,
    @Json(name = "identifier") val identifier: String?,
    @Json(name = "language") val language: String,
    @Json(name = "extension") val extension: String,
    @Json(name = "pages") val pages: Int,
    @Json(name = "filesize") val filesize: Long,
    @Json(name = "series") val series: String?,
    @Json(name = "cover") val cover: String,
    @Json(name = "hash") var hash: String?,
    @Json(name = "href") val href: String?,
    @Json(name = "dl") val dl: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "filesizeString") val filesizeString: String,
    @Json(name = "preview") val preview: String?,
    @Json(name = "date_download") val dlDate: String?,

    @Json(name = "kindleAvailable") val kindleAvailable: Boolean?,
    @Json(name = "sendToEmailAvailable") val isSendToEmailAvailable: Boolean?,
    @Json(name = "readOnlineAvailable") val readOnlineAvailable: Boolean,
    @Json(name = "readOnlineUrl") val readOnlineUrl: String?
)
