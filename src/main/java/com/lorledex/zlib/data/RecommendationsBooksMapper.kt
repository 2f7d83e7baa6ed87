/*
 * Wraps the minimal book rows in a read-only list view, so later changes to the source still show
 * through.
 */
package com.lorledex.zlib.data

import com.lorledex.zlib.data.db.RoomMinBook

import java.util.Collections

object RecommendationsBooksMapper : Function1<List<RoomMinBook>, List<RoomMinBook>> {
    override fun invoke(books: List<RoomMinBook>): List<RoomMinBook> {
        return Collections.unmodifiableList(books)
    }
}
