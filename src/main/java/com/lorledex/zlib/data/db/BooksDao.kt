/*
 * Reads and writes RoomBook rows in searched_books; fetchAll emits again on every table change,
 * while the methods without Rx return types block the calling thread.
 */
package com.lorledex.zlib.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

@Dao
abstract class BooksDao {

    @Query("DELETE FROM searched_books")
    abstract fun clearTable()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(books: List<RoomBook>)

    @Query("SELECT * FROM searched_books")
    abstract fun fetchAll(): Observable<List<RoomBook>>

    /**
     * The Single fails with an error when no row matches both id and hash.
     */
    @Query("SELECT * FROM searched_books where id = :id and hash = :hash limit 1")
    abstract fun fetchOne(id: Int, hash: String): Single<RoomBook>

    @Query("SELECT COUNT(id) FROM searched_books")
    abstract fun booksCount(): Int

    /**
     * Matches on id, not the dbId key, so every row sharing that id is updated.
     */
    @Query("UPDATE searched_books SET is_user_saved = :isUserSavedBook WHERE id = :id")
    abstract fun updateBookStatus(isUserSavedBook: Boolean, id: Int): Completable
}
