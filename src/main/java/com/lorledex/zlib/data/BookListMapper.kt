/*
 * Exposes database book rows as a read-only List<Book> view, without copying any element.
 */
package com.lorledex.zlib.data

import com.lorledex.zlib.data.db.RoomBook
import com.lorledex.zlib.data.models.Book

import java.util.Collections

object BookListMapper : Function1<List<RoomBook>, List<Book>> {
    override fun invoke(books: List<RoomBook>): List<Book> {
        return Collections.unmodifiableList(books)
    }
}
