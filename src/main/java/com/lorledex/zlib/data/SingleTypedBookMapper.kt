/*
 * Passes the list-book row through as a Book: the same object, with no copy.
 */
package com.lorledex.zlib.data

import com.lorledex.zlib.data.db.RoomListBook
import com.lorledex.zlib.data.models.Book

object SingleTypedBookMapper : Function1<RoomListBook, Book> {
    override fun invoke(book: RoomListBook): Book {
        return book
    }
}
