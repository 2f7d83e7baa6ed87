/*
 * Returns the recommendation rows as a read-only view, so consumers cannot add, remove or replace
 * entries.
 */
package com.lorledex.zlib.data

import com.lorledex.zlib.data.db.RoomMinBook

import java.util.Collections

object SingleBookRecommendationsMapper : Function1<List<RoomMinBook>, List<RoomMinBook>> {
    override fun invoke(recommendations: List<RoomMinBook>): List<RoomMinBook> {
        return Collections.unmodifiableList(recommendations)
    }
}
