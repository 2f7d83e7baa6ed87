/*
 * Room entity for the extensions table: one extension string per row, keyed by a generated dbId.
 */
package com.lorledex.zlib.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "extensions")
data class RoomExtension(
    @PrimaryKey(autoGenerate = true) val dbId: Int,
    @ColumnInfo(name = "extension") val extension: String,
) {
    companion object {
        /**
         * Passing dbId 0 lets Room assign the key on insert.
         */
        fun create(
            dbId: Int,
            extension: String,
        ) = RoomExtension(dbId, extension)
    }
}
