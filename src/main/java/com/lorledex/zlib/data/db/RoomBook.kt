/*
 * Maps one Book onto a row of searched_books, with a generated dbId as the key and the book's own
 * id and hash as plain columns. BooksDao stores, reads and updates these rows by id and hash. dl
 * and hash are var, so they can be set after the row is built.
 */
package com.lorledex.zlib.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorledex.zlib.data.models.Book

/**
 * The key is dbId, not id: the same id can sit on several rows, and a REPLACE insert in BooksDao
 * replaces only a row with the same dbId. A dbId of 0 lets Room generate one on insert.
 */
@Entity(tableName = "searched_books")
data class RoomBook(
    @PrimaryKey(autoGenerate = true) val dbId: Int,
    @ColumnInfo(name = "id") override val id: Int,
    @ColumnInfo(name = "title") override val title: String,
    @ColumnInfo(name = "author") override val author: String,
    @ColumnInfo(name = "volume") override val volume: String?,
    @ColumnInfo(name = "year") override val year: Int,
    @ColumnInfo(name = "edition") override val edition: String?,
    @ColumnInfo(name = "publisher") override val publisher: String?,
    @ColumnInfo(name = "identifier") override val identifier: String?,
    @ColumnInfo(name = "language") override val language: String,
    @ColumnInfo(name = "extension") override val extension: String,
    @ColumnInfo(name = "pages") override val pages: Int,
    @ColumnInfo(name = "filesize") override val filesize: Long,
    @ColumnInfo(name = "series") override val series: String?,
    @ColumnInfo(name = "cover") override val cover: String,
    @ColumnInfo(name = "filesize_string") override val filesizeString: String,
    @ColumnInfo(name = "description") override val description: String?,
    @ColumnInfo(name = "href") override val href: String,
    @ColumnInfo(name = "dl") override var dl: String?,
    @ColumnInfo(name = "preview") override val preview: String?,
    @ColumnInfo(name = "hash") override var hash: String?,
    @ColumnInfo(name = "dl_date") override val dlDate: String?,
    @ColumnInfo(name = "is_kindle_available") override val kindleAvailable: Boolean?,
    @ColumnInfo(name = "is_user_saved") override val isUserSavedBook: Boolean?,
    @ColumnInfo(name = "is_send_to_email_available") override val isSendToEmailAvailable: Boolean?,
    @ColumnInfo(name = "is_read_online_available") override val readOnlineAvailable: Boolean?,
    @ColumnInfo(name = "read_online_url") override val readOnlineUrl: String?,
) : Book {

    companion object {
        /**
         * Takes every column except dlDate and forwards the arguments in order; the null placed
         * after hash fills dlDate, so a book built here always has dlDate null. For example,
         * create(0, 7, ...) yields dbId 0, id 7 and dlDate null, and the values after hash go to
         * kindleAvailable onward.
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
            dl: String?,
            preview: String?,
            hash: String?,
            kindleAvailable: Boolean?,
            isUserSavedBook: Boolean?,
            isSendToEmailAvailable: Boolean?,
            readOnlineAvailable: Boolean?,
            readOnlineUrl: String?
        ) = RoomBook(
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
            null,
            kindleAvailable,
            isUserSavedBook,
            isSendToEmailAvailable,
            readOnlineAvailable,
            readOnlineUrl
        )
    }

}
