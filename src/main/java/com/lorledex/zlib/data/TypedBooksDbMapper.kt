/*
 * Turns the database list-book rows into a read-only List<Book> by wrapping the input rather than
 * copying it.
 */
package com.lorledex.zlib.data

import com.lorledex.zlib.data.db.RoomListBook
import com.lorledex.zlib.data.models.Book

import java.util.Collections

object TypedBooksDbMapper : Function1<List<RoomListBook>, List<Book>> {
    override fun invoke(books: List<RoomListBook>): List<Book> {
        return Collections.unmodifiableList(books)
    }
}
