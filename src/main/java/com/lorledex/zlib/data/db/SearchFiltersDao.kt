/*
 * Room DAO for the single search-filter row with id 0: fetchFilters observes it, insert replaces
 * it and clearTable removes it.
 */
package com.lorledex.zlib.data.db

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Observable

@androidx.room.Dao
abstract class SearchFiltersDao {
    /**
     * Rows with any other id are ignored. Room re-runs the query and emits again whenever the
     * table changes.
     */
    @Query("SELECT * FROM RoomZLibSearchFilter WHERE id = 0")
    abstract fun fetchFilters(): Observable<RoomZLibSearchFilter>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(filters: RoomZLibSearchFilter)

    @Query("DELETE FROM RoomZLibSearchFilter WHERE id = 0")
    abstract fun clearTable()
}
