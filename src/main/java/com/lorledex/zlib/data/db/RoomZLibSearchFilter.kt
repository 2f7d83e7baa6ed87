/*
 * Room entity for the search filter settings: an optional year range, extensions, languages and an
 * exact-matching flag. Extensions and languages are each kept in a single nullable text column.
 */
package com.lorledex.zlib.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

@Entity(
    tableName = "RoomZLibSearchFilter"
)
data class RoomZLibSearchFilter(
    @PrimaryKey @NotNull val id: Int,
    @ColumnInfo(name = "year_from") val yearFrom: Int?,
    @ColumnInfo(name = "year_to") val yearTo: Int?,
    @ColumnInfo(name = "extensions") val extensions: String?,
    @ColumnInfo(name = "languages") val languages: String?,
    @ColumnInfo(name = "exact_matching") val exactMatching: Int?
) {

    companion object {

        /**
         * Always sets id to 0, the only row SearchFiltersDao reads or deletes. Inserting with
         * REPLACE therefore overwrites the previous filters instead of adding a row.
         */
        fun create(
            yearFrom: Int?,
            yearTo: Int?,
            extensions: String?,
            languages: String?,
            exactMatching: Int?
        ) = RoomZLibSearchFilter(0, yearFrom, yearTo, extensions, languages, exactMatching)
    }

}
