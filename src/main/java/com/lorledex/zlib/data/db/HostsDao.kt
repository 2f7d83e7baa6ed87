/*
 * Manages RoomHost rows in hosts; insert and clearPersonalHosts return Completables that do
 * nothing until subscribed, and fetchAll and getSingleHost re-emit on table changes.
 */
package com.lorledex.zlib.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Observable

@Dao
abstract class HostsDao {

    @Query("DELETE FROM hosts")
    abstract fun clearTable()

    /**
     * Deletes only rows whose _id is below 5.
     */
    @Query("DELETE FROM hosts WHERE _id < 5")
    abstract fun clearPersonalHosts(): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(books: List<RoomHost>): Completable

    @Query("SELECT * FROM hosts")
    abstract fun fetchAll(): Observable<List<RoomHost>>

    @Query("SELECT * FROM hosts WHERE host = :host LIMIT 1")
    abstract fun getSingleHost(host: String): Observable<RoomHost>
}
