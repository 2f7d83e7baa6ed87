/*
 * Returns the given minimal book rows as a read-only view backed by the same list.
 */
package com.lorledex.zlib.data

import com.lorledex.zlib.data.db.RoomMinBook

import java.util.Collections

object MostPopularBooksMapper : Function1<List<RoomMinBook>, List<RoomMinBook>> {
    override fun invoke(books: List<RoomMinBook>): List<RoomMinBook> {
        return Collections.unmodifiableList(books)
    }
}
