/*
 * Room DAO for RoomTypedPagination rows keyed by type: fetchTypedPagination observes one type's
 * page state, insert overwrites that type's row, and the clear methods delete every row or just
 * one type's row.
 */
package com.lorledex.zlib.data.db

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Observable

@androidx.room.Dao
abstract class TypedPaginationDao {

    @Query("SELECT * FROM RoomTypedPagination WHERE type = :type")
    abstract fun fetchTypedPagination(type: String): Observable<RoomTypedPagination>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(pagination: RoomTypedPagination)

    @Query("DELETE FROM RoomTypedPagination")
    abstract fun clearTable()

    @Query("DELETE FROM RoomTypedPagination WHERE type = :type")
    abstract fun clearTypedTable(type: String)

}
