/*
 * Declares the Room database over the ten entity classes listed in the annotation and exposes ten
 * DAO accessors; Room generates the implementation. On upgrade, Room expects a Migration chain
 * from the stored version up to DB_VERSION, such as the ones in ZLibDatabaseKt.
 */
package com.lorledex.zlib.data.db

import androidx.room.RoomDatabase

@androidx.room.Database(
    entities = [
        RoomBook::class,
        RoomExtension::class,
        RoomLanguage::class,
        RoomZLibSearchFilter::class,
        RoomListBook::class,
        RoomTypedPagination::class,
        RoomSearchQuery::class,
        RoomHostsSource::class,
        RoomHost::class,
        RoomMinBook::class
    ], version = ZLibDatabase.DB_VERSION
)
abstract class ZLibDatabase : RoomDatabase() {

    companion object {
        /**
         * Raise this whenever an entity changes, and add the matching Migration. The latest one
         * shown, MIGRATION_6_7, ends at 7.
         */
        const val DB_VERSION = 7
        const val DB_NAME = "zlib.db"
    }

    abstract fun books(): BooksDao
    abstract fun typedBooks(): TypedBooksDao
    abstract fun extensions(): ExtensionsDao
    abstract fun searchHistory(): HistoryDao
    abstract fun languages(): LanguagesDao
    abstract fun searchFilters(): SearchFiltersDao
    abstract fun typedPagination(): TypedPaginationDao
    abstract fun hostsSource(): HostsSourceDao
    abstract fun hosts(): HostsDao
    abstract fun minBooks(): MinBooksDao

}
