package com.lorledex.zlib.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import f9.b_2
import f9.l_2

@Dao
abstract class HostsDao {

    @Query("DELETE FROM hosts")
    abstract fun clearTable()

    /**
     * Deletes rows whose _id is below 5, so rows 5 and up survive this call.
     */
    @Query("DELETE FROM hosts WHERE _id < 5")
    abstract fun clearPersonalHosts(): b_2

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(books: List<RoomHost>): b_2

    @Query("SELECT * FROM hosts")
    abstract fun fetchAll(): l_2<List<RoomHost>>

    /**
     * Only the first matching row is emitted when several rows share one host value.
     */
    @Query("SELECT * FROM hosts WHERE host = :host LIMIT 1")
    abstract fun getSingleHost(host: String): l_2<RoomHost>
}
