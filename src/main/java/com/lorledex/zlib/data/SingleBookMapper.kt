/*
 * Returns the database book row itself as a Book, with no conversion or copy.
 */
package com.lorledex.zlib.data

import com.lorledex.zlib.data.db.RoomBook
import com.lorledex.zlib.data.models.Book

object SingleBookMapper : Function1<RoomBook, Book> {
    override fun invoke(book: RoomBook): Book {
        return book
    }
}
