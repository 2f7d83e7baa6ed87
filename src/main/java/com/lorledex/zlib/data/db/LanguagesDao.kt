/*
 * Holds RoomLanguage rows in languages: insert replaces rows that conflict, clearTable empties the
 * table, and fetchAll re-emits the full list after each change.
 */
package com.lorledex.zlib.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Observable

@Dao
abstract class LanguagesDao {

    @Query("DELETE FROM languages")
    abstract fun clearTable()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(languages: List<RoomLanguage>)

    @Query("SELECT * FROM languages")
    abstract fun fetchAll(): Observable<List<RoomLanguage>>
}
