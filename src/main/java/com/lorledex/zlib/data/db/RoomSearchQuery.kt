package com.lorledex.zlib.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

@Entity(
    tableName = "RoomSearchQuery"
)
data class RoomSearchQuery(
    @PrimaryKey(autoGenerate = true) @NotNull val dbId: Int,
    @ColumnInfo(name = "message") @NotNull val message: String,
    @ColumnInfo(name = "year_from") val yearFrom: Int?,
    @ColumnInfo(name = "year_to") val yearTo: Int?,
    @ColumnInfo(name = "language") val language: String?,
    @ColumnInfo(name = "extension") val extension: String?,
    @ColumnInfo(name = "exact_matching") val exactMatching: Int?
) {

    companion object {
        /**
         * Passes every argument to the constructor unchanged. Because dbId is autoGenerate, Room
         * treats a dbId of 0 as unset on insert and assigns the next key, while a nonzero dbId is
         * stored as given.
         */
        fun create(
            dbId: Int,
            message: String,
            yearFrom: Int?,
            yearTo: Int?,
            language: String?,
            extension: String?,
            exactMatching: Int?
        ) = RoomSearchQuery(
            dbId,
            message,
            yearFrom,
            yearTo,
            language,
            extension,
            exactMatching
        )
    }
}
