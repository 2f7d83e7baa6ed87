/*
 * Stores RoomExtension rows in the extensions table; clearTable followed by insert replaces the
 * whole list, and fetchAll re-emits after each such change.
 */
package com.lorledex.zlib.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Observable

@Dao
abstract class ExtensionsDao {

    @Query("DELETE FROM extensions")
    abstract fun clearTable()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(extensions: List<RoomExtension>)

    @Query("SELECT * FROM extensions")
    abstract fun fetchAll(): Observable<List<RoomExtension>>
}
