/*
 * Room DAO over the RoomListBook table, where cached list books are grouped by a type column. List
 * reads are Observables and the single-book read is a Single, while the counts and writes run
 * synchronously and block the calling thread.
 */
package com.lorledex.zlib.data.db

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Observable
import io.reactivex.Single

@androidx.room.Dao
abstract class TypedBooksDao {

    @Query("SELECT * FROM RoomListBook")
    abstract fun fetchAll(): Observable<List<RoomListBook>>

    @Query("SELECT * FROM RoomListBook WHERE type = :type")
    abstract fun fetchTyped(type: String): Observable<List<RoomListBook>>

    /**
     * The hash argument is matched against the booksPageData_host column, and both keys must
     * match. Room's Single signals an error when no row is found.
     */
    @Query("SELECT * FROM RoomListBook WHERE booksPageData_dbId = :id AND booksPageData_host = :hash")
    abstract fun fetchOne(id: Int, hash: String): Single<RoomListBook>

    @Query("SELECT COUNT(dbId) FROM RoomListBook")
    abstract fun booksCount(): Int

    @Query("SELECT COUNT(dbId) FROM RoomListBook WHERE type = :type")
    abstract fun booksCountTyped(type: String): Int

    /**
     * REPLACE overwrites any row whose primary key already exists instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(books: List<RoomListBook>)

    @Query("DELETE FROM RoomListBook")
    abstract fun clearTable()

    /**
     * Deletes only rows of the given type. Other list types, and pagination rows in their own
     * table, stay untouched.
     */
    @Query("DELETE FROM RoomListBook WHERE type = :type")
    abstract fun clearTypedTable(type: String)

    @Query("DELETE FROM RoomListBook WHERE booksPageData_dbId = :id AND booksPageData_host = :hash")
    abstract fun deleteSingleEntry(id: Int, hash: String)
}
