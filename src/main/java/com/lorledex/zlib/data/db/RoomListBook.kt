/*
 * Holds one book record that fulfils the Book interface and also carries a database key (dbId) and
 * a type string, neither of which overrides a Book member. The companion create builds an instance
 * by passing every argument to the constructor by position. Most properties are read-only, but dl
 * and hash are var and can be reassigned after construction.
 */
package com.lorledex.zlib.data.db

import com.lorledex.zlib.data.models.Book

/**
 * Because this is a data class, equals and hashCode include the mutable dl and hash. Reassigning
 * either one changes the hash code, so an instance already stored in a HashSet or used as a
 * HashMap key would no longer be found.
 */
data class RoomListBook(
    val dbId: Int,
    override val id: Int,
    override val title: String,
    override val author: String,
    override val volume: String?,
    override val year: Int,
    override val edition: String?,
    override val publisher: String?,
    override val identifier: String?,
    override val language: String,
    override val extension: String,
    override val pages: Int,
    override val filesize: Long,
    override val series: String?,
    override val cover: String,
    override val filesizeString: String,
    override val description: String?,
    override val href: String,
    override var dl: String?,
    override val preview: String,
    override var hash: String?,
    override val dlDate: String?,
    val type: String,
    override val kindleAvailable: Boolean?,
    override val isUserSavedBook: Boolean?,
    override val isSendToEmailAvailable: Boolean?,
    override val readOnlineAvailable: Boolean?,
    override val readOnlineUrl: String?
) : Book {
    companion object {
        /**
         * Unlike the constructor, create requires dl as a non-null String and readOnlineAvailable
         * as a non-null Boolean. Callers going through create therefore cannot store null in those
         * two fields. Its arguments are passed by position, so the two parameter lists must stay
         * in the same order. Neighbours of the same type, such as title and author, would still
         * compile if swapped and would silently exchange values.
         */
        fun create(
            dbId: Int,
            id: Int,
            title: String,
            author: String,
            volume: String?,
            year: Int,
            edition: String?,
            publisher: String?,
            identifier: String?,
            language: String,
            extension: String,
            pages: Int,
            filesize: Long,
            series: String?,
            cover: String,
            filesizeString: String,
            description: String?,
            href: String,
            dl: String,
            preview: String,
            hash: String?,
            dlDate: String?,
            type: String,
            kindleAvailable: Boolean?,
            isUserSavedBook: Boolean?,
            isSendToEmailAvailable: Boolean?,
            readOnlineAvailable: Boolean,
            readOnlineUrl: String?,
        ) =
            RoomListBook(
                dbId,
                id,
                title,
                author,
                volume,
                year,
                edition,
                publisher,
                identifier,
                language,
                extension,
                pages,
                filesize,
                series,
                cover,
                filesizeString,
                description,
                href,
                dl,
                preview,
                hash,
                dlDate,
                type,
                kindleAvailable,
                isUserSavedBook,
                isSendToEmailAvailable,
                readOnlineAvailable,
                readOnlineUrl,
            )
    }
}
