/*
 * Keeps search query history in search_queries, ordered by _id, with helpers to drop duplicates,
 * trim to a size and read newest first; fetchAll and fetchAllSortByIdDesc re-emit on every table
 * change.
 */
package com.lorledex.zlib.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Observable
import io.reactivex.Single

@Dao
abstract class HistoryDao {

    @Query("DELETE FROM search_queries")
    abstract fun clearTable()

    @Query(
        "DELETE FROM search_queries WHERE _id NOT IN " +
            "(SELECT _id FROM search_queries ORDER BY _id DESC LIMIT :count)"
    )
    /**
     * Keeps the count rows with the highest _id and deletes the rest: with ids 1 to 12 and count
     * 10, ids 1 and 2 go, and count 0 empties the table.
     */
    abstract fun clearFirstLine(count: Int)

    /**
     * Deletes on an exact text match, so running it before insert leaves a single row for that
     * query.
     */
    @Query("DELETE FROM search_queries WHERE query = :message")
    abstract fun clearWithDuplicateMessage(message: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertList(queries: List<RoomSearchQuery>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(query: RoomSearchQuery)

    @Query("SELECT * FROM search_queries WHERE _id = :id LIMIT 1")
    abstract fun fetchOne(id: Int): Single<RoomSearchQuery>

    @Query("SELECT * FROM search_queries")
    abstract fun fetchAll(): Observable<List<RoomSearchQuery>>

    @Query("SELECT _id FROM search_queries ORDER BY _id LIMIT 1")
    abstract fun findOldestId(): Int

    @Query("SELECT COUNT(_id) FROM search_queries")
    abstract fun queriesCount(): Int

    @Query("SELECT * FROM search_queries ORDER BY _id DESC")
    abstract fun fetchAllSortByIdDesc(): Observable<List<RoomSearchQuery>>
}
