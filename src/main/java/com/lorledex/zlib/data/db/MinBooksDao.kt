/*
 * Keeps RoomMinBook rows in min_books, split into lists by list_type; clearTypedTable then insert
 * rewrites one list, which reads back highest db_id first.
 */
package com.lorledex.zlib.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Observable

@Dao
abstract class MinBooksDao {

    @Query("DELETE FROM min_books")
    abstract fun clearTable()

    @Query("DELETE FROM min_books WHERE list_type = :type")
    abstract fun clearTypedTable(type: String)

    /**
     * No conflict strategy is set, so Room's default ABORT makes a conflicting row fail the
     * insert.
     */
    @Insert()
    abstract fun insert(books: List<RoomMinBook>)

    @Query("SELECT * FROM min_books WHERE list_type = :type ORDER BY db_id DESC")
    abstract fun fetchSingleType(type: String): Observable<List<RoomMinBook>>
}
