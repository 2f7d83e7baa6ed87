/*
 * Concrete Book that Moshi builds from JSON through a generated adapter, mapping each JSON key
 * onto the matching interface property. Most keys share the property name, but date_download feeds
 * dlDate, _isUserSavedBook feeds isUserSavedBook and sendToEmailAvailable feeds
 * isSendToEmailAvailable. As a data class, its equality and copy cover every constructor field,
 * while dl and hash stay reassignable.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Non-null fields such as title, cover and href must be present in the JSON or the generated
 * adapter fails; nullable ones may be missing and become null.
 */
@JsonClass(generateAdapter = true)
data class ZLibBook(
    @Json(name = "id")
    override val id: Int,
    @Json(name = "title")
    override val title: String,
    @Json(name = "author")
    override val author: String,
    @Json(name = "volume")
    override val volume: String?,
    @Json(name = "year")
    override val year: Int,
    @Json(name = "edition")
    override val edition: String?,
    @Json(name = "publisher")
    override val publisher: String?,
    @Json(name = "identifier")
    override val identifier: String?,
    @Json(name = "language")
    override val language: String,
    @Json(name = "extension")
    override val extension: String,
    @Json(name = "pages")
    override val pages: Int,
    @Json(name = "filesize")
    override val filesize: Long,
    @Json(name = "series")
    override val series: String?,
    @Json(name = "cover")
    override val cover: String,
    @Json(name = "filesizeString")
    override val filesizeString: String,
    @Json(name = "description")
    override val description: String?,
    @Json(name = "href")
    override val href: String,

    @Json(name = "dl")
    override var dl: String?,
    @Json(name = "preview")
    override val preview: String?,
    @Json(name = "hash")
    override var hash: String?,
    @Json(name = "date_download")
    override val dlDate: String?,
    @Json(name = "kindleAvailable")
    override val kindleAvailable: Boolean?,
    @Json(name = "_isUserSavedBook")
    override val isUserSavedBook: Boolean?,
    @Json(name = "sendToEmailAvailable")
    override val isSendToEmailAvailable: Boolean?,
    @Json(name = "readOnlineAvailable")
    override val readOnlineAvailable: Boolean?,
    @Json(name = "readOnlineUrl")
    override val readOnlineUrl: String?,
) : Book
