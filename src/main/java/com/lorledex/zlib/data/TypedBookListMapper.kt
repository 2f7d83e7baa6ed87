/*
 * Exposes list-book rows as a read-only List<Book> view, using the row type directly as Book.
 */
package com.lorledex.zlib.data

import com.lorledex.zlib.data.db.RoomListBook
import com.lorledex.zlib.data.models.Book

import java.util.Collections

object TypedBookListMapper : Function1<List<RoomListBook>, List<Book>> {
    override fun invoke(books: List<RoomListBook>): List<Book> {
        return Collections.unmodifiableList(books)
    }
}
