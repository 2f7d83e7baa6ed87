/*
 * Stores RoomHostsSource rows in hosts_source, replacing conflicting rows on insert;
 * getSingleSource emits the first row whose source equals the given text, and emits again after
 * each table change.
 */
package com.lorledex.zlib.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Observable

@Dao
abstract class HostsSourceDao {

    @Query("DELETE FROM hosts_source")
    abstract fun clearTable()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(sources: List<RoomHostsSource>)

    @Query("SELECT * FROM hosts_source")
    abstract fun fetchAll(): Observable<List<RoomHostsSource>>

    @Query("SELECT * FROM hosts_source WHERE source = :source LIMIT 1")
    abstract fun getSingleSource(source: String): Observable<RoomHostsSource>
}
