/*
 * Returns the minimal book rows with the same contents, wrapped so that callers cannot modify the
 * list.
 */
package com.lorledex.zlib.data

import com.lorledex.zlib.data.db.RoomMinBook

import java.util.Collections

object RecentlyAddedBooksMapper : Function1<List<RoomMinBook>, List<RoomMinBook>> {
    override fun invoke(books: List<RoomMinBook>): List<RoomMinBook> {
        return Collections.unmodifiableList(books)
    }
}
