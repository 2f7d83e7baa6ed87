/*
 * Room entity holding pagination state per book-list type: current page, total pages, total items
 * and sort order. The primary key is type, so the table holds at most one row per type.
 */
package com.lorledex.zlib.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

@Entity(
    tableName = "RoomTypedPagination"
)
data class RoomTypedPagination(
    @ColumnInfo(name = "type") @PrimaryKey @NotNull val type: String,
    @ColumnInfo(name = "current") val current: Int,
    @ColumnInfo(name = "total_pages") val totalPages: Int,
    @ColumnInfo(name = "total_items") val totalItems: Int,
    @ColumnInfo(name = "sort_by") val sortBy: String
) {
    companion object {
        /**
         * Forwards the arguments in constructor order, with no defaults or range checks, so
         * callers must supply a valid page and totals.
         */
        fun create(
            type: String,
            current: Int,
            totalPages: Int,
            totalItems: Int,
            sortBy: String
        ) = RoomTypedPagination(type, current, totalPages, totalItems, sortBy)
    }

}
