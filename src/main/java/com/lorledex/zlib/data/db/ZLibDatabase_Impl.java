/*
 * Implements the Room database that backs ten entity tables. It builds, drops, checks and clears
 * their SQLite schema, and it hands out one lazily built DAO per table group. Room calls
 * createOpenHelper to get a SupportSQLiteOpenHelper whose callback is a RoomOpenHelper: that
 * helper runs createAllTables on a new file, onPreMigrate and onValidateSchema around migrations,
 * and onOpen for each opened connection. onOpen stores the connection and starts the invalidation
 * tracker, which watches the same ten table names that clearAllTables empties and dropAllTables
 * removes. The DAO getters use this instance as their shared lock and pass it to every DAO they
 * build.
 */
package com.lorledex.zlib.data.db;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;


import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

/**
 * Adding or renaming an entity table means editing five places in step: the CREATE and DROP lists,
 * the DELETE list in clearAllTables, the table names given to the InvalidationTracker, and the
 * matching TableInfo block in onValidateSchema.
 */
public final class ZLibDatabase_Impl extends ZLibDatabase {

    /**
     * Each DAO field starts null and is set at most once by its getter. volatile lets the unlocked
     * null check in a getter see a DAO that another thread has fully built.
     */
    private volatile BooksDao _booksDao;
    private volatile ExtensionsDao _extensionsDao;
    private volatile HistoryDao _historyDao;
    private volatile HostsDao _hostsDao;
    private volatile HostsSourceDao _hostsSourceDao;
    private volatile LanguagesDao _languagesDao;
    private volatile MinBooksDao _minBooksDao;
    private volatile SearchFiltersDao _searchFiltersDao;
    private volatile TypedBooksDao _typedBooksDao;
    private volatile TypedPaginationDao _typedPaginationDao;

    /**
     * The other nine DAO getters below follow this same pattern, each with its own field.
     */
    @Override
    public BooksDao books() {
        BooksDao booksDao;
        // Fast path: once the DAO exists, no lock is taken.
        if (_booksDao != null) {
            return _booksDao;
        }
        // Two threads can both see null above, so the check is repeated under the lock. Without
        // it, two BooksDao_Impl objects could be built and one caller would keep a different
        // instance from the cached one.
        synchronized (this) {
            if (_booksDao == null) {
                _booksDao = new BooksDao_Impl(this);
            }
            // Reads the field into a local while still holding the lock, so the value returned is
            // the one this block saw.
            booksDao = _booksDao;
        }
        return booksDao;
    }

    /**
     * Empties every entity table but keeps the schema. The row in room_master_table is not
     * touched, so the next open still finds the same identity value.
     */
    @Override
    public void clearAllTables() {
        // Room's check that this blocking work is not running on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // All ten DELETEs run in one transaction, so a failure part way rolls back and leaves
        // every table as it was.
        try {
            // Uses RoomDatabase's transaction calls rather than _db's own, so Room's bookkeeping,
            // such as the invalidation tracker, takes part in the transaction.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `RoomBook`");
            _db.execSQL("DELETE FROM `RoomSearchQuery`");
            _db.execSQL("DELETE FROM `RoomExtension`");
            _db.execSQL("DELETE FROM `RoomMinBook`");
            _db.execSQL("DELETE FROM `RoomLanguage`");
            _db.execSQL("DELETE FROM `RoomListBook`");
            _db.execSQL("DELETE FROM `RoomTypedPagination`");
            _db.execSQL("DELETE FROM `RoomZLibSearchFilter`");
            _db.execSQL("DELETE FROM `RoomHost`");
            _db.execSQL("DELETE FROM `RoomHostsSource`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block runs on success and on failure. endTransaction either commits or
            // rolls back, depending on whether setTransactionSuccessful was reached.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log back into the main file, so the
            // following VACUUM can reclaim the space of the deleted rows. The cursor it returns is
            // closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside an open transaction. If a caller had wrapped this
            // method in an outer transaction, the nested endTransaction leaves it open and the
            // VACUUM is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * The tracker is given empty maps for shadow tables and views because none are declared. It
     * observes only the ten table names listed, in the order of the CREATE statements.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "RoomBook", "RoomSearchQuery", "RoomExtension", "RoomMinBook", "RoomLanguage", "RoomListBook", "RoomTypedPagination", "RoomZLibSearchFilter", "RoomHost", "RoomHostsSource");
    }

    /**
     * Builds the open helper that Room uses for every connection. The schema logic lives in the
     * anonymous RoomOpenHelper.Delegate, and 7 is the schema version that migrations are measured
     * against.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The same identity string is passed twice to RoomOpenHelper after the delegate and is
        // written into room_master_table by createAllTables. All three must stay identical, or
        // RoomOpenHelper will report a schema mismatch when it opens an existing file.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // RoomBook and RoomListBook share most columns. RoomListBook also has a NOT NULL
                // `type` and makes `preview` NOT NULL, while RoomBook allows a null `preview`.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomBook` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `volume` TEXT, `year` INTEGER NOT NULL, `edition` TEXT, `publisher` TEXT, `identifier` TEXT, `language` TEXT NOT NULL, `extension` TEXT NOT NULL, `pages` INTEGER NOT NULL, `filesize` INTEGER NOT NULL, `series` TEXT, `cover` TEXT NOT NULL, `filesizeString` TEXT NOT NULL, `description` TEXT, `href` TEXT NOT NULL, `dl` TEXT, `preview` TEXT, `hash` TEXT, `dlDate` TEXT, `kindleAvailable` INTEGER, `isUserSavedBook` INTEGER, `isSendToEmailAvailable` INTEGER, `readOnlineAvailable` INTEGER, `readOnlineUrl` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomSearchQuery` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `yearFrom` INTEGER, `yearTo` INTEGER, `language` TEXT, `extension` TEXT, `exactMatching` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomExtension` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `extension` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomMinBook` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `id` INTEGER NOT NULL, `title` TEXT, `author` TEXT, `cover` TEXT NOT NULL, `hash` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomLanguage` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `language` TEXT NOT NULL, `languageApi` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomListBook` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `volume` TEXT, `year` INTEGER NOT NULL, `edition` TEXT, `publisher` TEXT, `identifier` TEXT, `language` TEXT NOT NULL, `extension` TEXT NOT NULL, `pages` INTEGER NOT NULL, `filesize` INTEGER NOT NULL, `series` TEXT, `cover` TEXT NOT NULL, `filesizeString` TEXT NOT NULL, `description` TEXT, `href` TEXT NOT NULL, `dl` TEXT, `preview` TEXT NOT NULL, `hash` TEXT, `dlDate` TEXT, `type` TEXT NOT NULL, `kindleAvailable` INTEGER, `isUserSavedBook` INTEGER, `isSendToEmailAvailable` INTEGER, `readOnlineAvailable` INTEGER, `readOnlineUrl` TEXT)");
                // RoomTypedPagination uses its TEXT `type` as the primary key, so it holds at most
                // one pagination row per type string. Inserting an existing type collides on that
                // key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomTypedPagination` (`type` TEXT NOT NULL, `current` INTEGER NOT NULL, `totalPages` INTEGER NOT NULL, `totalItems` INTEGER NOT NULL, `sortBy` TEXT NOT NULL, PRIMARY KEY(`type`))");
                // RoomZLibSearchFilter has a plain INTEGER primary key `id` with no AUTOINCREMENT,
                // so callers choose the id themselves.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomZLibSearchFilter` (`id` INTEGER NOT NULL, `yearFrom` INTEGER, `yearTo` INTEGER, `extensions` TEXT, `languages` TEXT, `exactMatching` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomHost` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `domain` TEXT, `webContentAvailable` INTEGER, `premium` INTEGER, `locales` TEXT, `hostType` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomHostsSource` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source` TEXT)");
                // Room's own bookkeeping table. It is created here alongside the entity tables but
                // is left out of dropAllTables and clearAllTables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under the fixed id, so re-running
                // createAllTables rewrites the stored identity instead of adding a second row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4af5fbef70481ba23b7f70f2559c8add')");
            }

            // Removes only the ten entity tables, with IF EXISTS so a partly built file does not
            // make the drop fail.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `RoomBook`");
                _db.execSQL("DROP TABLE IF EXISTS `RoomSearchQuery`");
                _db.execSQL("DROP TABLE IF EXISTS `RoomExtension`");
                _db.execSQL("DROP TABLE IF EXISTS `RoomMinBook`");
                _db.execSQL("DROP TABLE IF EXISTS `RoomLanguage`");
                _db.execSQL("DROP TABLE IF EXISTS `RoomListBook`");
                _db.execSQL("DROP TABLE IF EXISTS `RoomTypedPagination`");
                _db.execSQL("DROP TABLE IF EXISTS `RoomZLibSearchFilter`");
                _db.execSQL("DROP TABLE IF EXISTS `RoomHost`");
                _db.execSQL("DROP TABLE IF EXISTS `RoomHostsSource`");
                List list = ZLibDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ZLibDatabase_Impl.this.mCallbacks.get(i)).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List list = ZLibDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ZLibDatabase_Impl.this.mCallbacks.get(i)).getClass();
                        Intrinsics.checkNotNullParameter(db, "db");
                    }
                }
            }

            // Runs each time a connection is opened, before the database is handed to DAOs.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the open connection on the RoomDatabase so that transaction and query
                // helpers work against it.
                ZLibDatabase_Impl.this.mDatabase = db;
                // Starts the tracker built in createInvalidationTracker on this connection. Until
                // this runs, observers of the ten tables get no change notices.
                ZLibDatabase_Impl.this.internalInitInvalidationTracker(db);
                List list = ZLibDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ZLibDatabase_Impl.this.mCallbacks.get(i)).getClass();
                        Intrinsics.checkNotNullParameter(db, "db");
                    }
                }
            }

            // Nothing needs to run after migrations in this schema.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Runs before migration steps. It removes triggers whose names start with the FTS
            // content-sync prefix, so a migration is not hit by triggers that point at tables it
            // changes.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                Intrinsics.checkNotNullParameter(_db, "db");
                // Trigger names are collected first and the drops happen only after the cursor is
                // closed, so sqlite_master is not changed while it is still being read.
                ListBuilder existingTriggers = new ListBuilder();
                Cursor cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    // Column 0 is `name`, the only column selected. When there are no triggers the
                    // loop adds nothing and no DROP runs.
                    while (cursor.moveToNext()) {
                        existingTriggers.add(cursor.getString(0));
                    }
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    // On any error the cursor is still closed. CloseableKt.closeFinally attaches a
                    // failure from close as a suppressed exception to the original one, which is
                    // then rethrown.
                    try {
                        throw th;
                    }
                    finally {
                        CloseableKt.closeFinally(cursor, th);
                    }
                }
                // Normal path: closes the cursor with no pending exception.
                CloseableKt.closeFinally(cursor, null);
                CollectionsKt.build(existingTriggers);
                Iterator it = existingTriggers.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        return;
                    }
                    String triggerName = (String) it.next();
                    Intrinsics.checkNotNullExpressionValue(triggerName, "triggerName");
                    // Drop leftover FTS content sync triggers before migrating
                    if (triggerName.startsWith("room_fts_content_sync_")) {
                        // The name comes from sqlite_master and is appended to the statement
                        // without quoting.
                        _db.execSQL("DROP TRIGGER IF EXISTS ".concat(triggerName));
                    }
                }
            }

            // Checks the live tables against the expected layout one at a time. It returns on the
            // first table that differs, with a message holding the expected and found TableInfo,
            // and returns a valid result only when all ten match.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each map is keyed by column name. Each Column records its SQL type, NOT NULL
                // flag and primary-key position, where 1 marks the single key column and 0 a
                // non-key column.
                HashMap shadowsMap = new HashMap(27);
                shadowsMap.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, 1));
                shadowsMap.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                shadowsMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                shadowsMap.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
                shadowsMap.put("volume", new TableInfo.Column("volume", "TEXT", false, 0, null, 1));
                shadowsMap.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
                shadowsMap.put("edition", new TableInfo.Column("edition", "TEXT", false, 0, null, 1));
                shadowsMap.put("publisher", new TableInfo.Column("publisher", "TEXT", false, 0, null, 1));
                shadowsMap.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, 1));
                shadowsMap.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                shadowsMap.put("extension", new TableInfo.Column("extension", "TEXT", true, 0, null, 1));
                shadowsMap.put("pages", new TableInfo.Column("pages", "INTEGER", true, 0, null, 1));
                shadowsMap.put("filesize", new TableInfo.Column("filesize", "INTEGER", true, 0, null, 1));
                shadowsMap.put("series", new TableInfo.Column("series", "TEXT", false, 0, null, 1));
                shadowsMap.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, 1));
                shadowsMap.put("filesizeString", new TableInfo.Column("filesizeString", "TEXT", true, 0, null, 1));
                shadowsMap.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                shadowsMap.put("href", new TableInfo.Column("href", "TEXT", true, 0, null, 1));
                shadowsMap.put("dl", new TableInfo.Column("dl", "TEXT", false, 0, null, 1));
                shadowsMap.put("preview", new TableInfo.Column("preview", "TEXT", false, 0, null, 1));
                shadowsMap.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, 1));
                shadowsMap.put("dlDate", new TableInfo.Column("dlDate", "TEXT", false, 0, null, 1));
                shadowsMap.put("kindleAvailable", new TableInfo.Column("kindleAvailable", "INTEGER", false, 0, null, 1));
                shadowsMap.put("isUserSavedBook", new TableInfo.Column("isUserSavedBook", "INTEGER", false, 0, null, 1));
                shadowsMap.put("isSendToEmailAvailable", new TableInfo.Column("isSendToEmailAvailable", "INTEGER", false, 0, null, 1));
                shadowsMap.put("readOnlineAvailable", new TableInfo.Column("readOnlineAvailable", "INTEGER", false, 0, null, 1));
                shadowsMap.put("readOnlineUrl", new TableInfo.Column("readOnlineUrl", "TEXT", false, 0, null, 1));
                // The two empty sets mean RoomBook is expected to have no foreign keys and no
                // indices. An index added in SQL without being added here makes the equality check
                // fail.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo infoRoomBook = new TableInfo("RoomBook", shadowsMap, hashSet, hashSet2);
                // TableInfo.read inspects the table as it exists in db. A missing table reads back
                // with no columns, so it also fails the comparison.
                TableInfo existingRoomBook = TableInfo.read(db, "RoomBook");
                // TableInfo.equals compares name, columns, foreign keys and indices. Any extra,
                // missing or retyped column yields a false result and stops the check.
                if (!infoRoomBook.equals(existingRoomBook)) {
                    return new RoomOpenHelper.ValidationResult(false, "RoomBook(com.lorledex.zlib.data.db.RoomBook).\n Expected:\n" + infoRoomBook + "\n Found:\n" + existingRoomBook);
                }
                // From RoomSearchQuery on, the live table is read before the expected TableInfo is
                // built. The order does not change the result.
                HashMap shadowsMap2 = new HashMap(7);
                shadowsMap2.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, 1));
                shadowsMap2.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
                shadowsMap2.put("yearFrom", new TableInfo.Column("yearFrom", "INTEGER", false, 0, null, 1));
                shadowsMap2.put("yearTo", new TableInfo.Column("yearTo", "INTEGER", false, 0, null, 1));
                shadowsMap2.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
                shadowsMap2.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, 1));
                shadowsMap2.put("exactMatching", new TableInfo.Column("exactMatching", "INTEGER", false, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo existingRoomSearchQuery = TableInfo.read(db, "RoomSearchQuery");
                TableInfo infoRoomSearchQuery = new TableInfo("RoomSearchQuery", shadowsMap2, hashSet3, hashSet4);
                if (!infoRoomSearchQuery.equals(existingRoomSearchQuery)) {
                    return new RoomOpenHelper.ValidationResult(false, "RoomSearchQuery(com.lorledex.zlib.data.db.RoomSearchQuery).\n Expected:\n" + infoRoomSearchQuery + "\n Found:\n" + existingRoomSearchQuery);
                }
                // Starting with RoomExtension, each check nests the next one inside a match. A
                // mismatch falls through to the return placed after its block, so the failure
                // messages appear in reverse table order further down.
                HashMap shadowsMap3 = new HashMap(2);
                shadowsMap3.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, 1));
                shadowsMap3.put("extension", new TableInfo.Column("extension", "TEXT", true, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo existingRoomExtension = TableInfo.read(db, "RoomExtension");
                TableInfo infoRoomExtension = new TableInfo("RoomExtension", shadowsMap3, hashSet5, hashSet6);
                if (infoRoomExtension.equals(existingRoomExtension)) {
                    HashMap shadowsMap4 = new HashMap(7);
                    shadowsMap4.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, 1));
                    shadowsMap4.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                    shadowsMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                    shadowsMap4.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                    shadowsMap4.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
                    shadowsMap4.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, 1));
                    shadowsMap4.put("hash", new TableInfo.Column("hash", "TEXT", true, 0, null, 1));
                    HashSet hashSet7 = new HashSet(0);
                    HashSet hashSet8 = new HashSet(0);
                    // RoomMinBook requires `cover` and `hash` to be non-null but lets `title` and
                    // `author` be null, unlike the full book tables.
                    TableInfo existingRoomMinBook = TableInfo.read(db, "RoomMinBook");
                    TableInfo infoRoomMinBook = new TableInfo("RoomMinBook", shadowsMap4, hashSet7, hashSet8);
                    if (infoRoomMinBook.equals(existingRoomMinBook)) {
                        HashMap shadowsMap5 = new HashMap(3);
                        shadowsMap5.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, 1));
                        shadowsMap5.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                        shadowsMap5.put("languageApi", new TableInfo.Column("languageApi", "TEXT", true, 0, null, 1));
                        HashSet hashSet9 = new HashSet(0);
                        HashSet hashSet10 = new HashSet(0);
                        TableInfo existingRoomLanguage = TableInfo.read(db, "RoomLanguage");
                        TableInfo infoRoomLanguage = new TableInfo("RoomLanguage", shadowsMap5, hashSet9, hashSet10);
                        if (infoRoomLanguage.equals(existingRoomLanguage)) {
                            // The capacity of 28 equals the column count of RoomListBook, which is
                            // RoomBook's 27 columns plus `type`.
                            HashMap shadowsMap6 = new HashMap(28);
                            shadowsMap6.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, 1));
                            shadowsMap6.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                            shadowsMap6.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                            shadowsMap6.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
                            shadowsMap6.put("volume", new TableInfo.Column("volume", "TEXT", false, 0, null, 1));
                            shadowsMap6.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
                            shadowsMap6.put("edition", new TableInfo.Column("edition", "TEXT", false, 0, null, 1));
                            shadowsMap6.put("publisher", new TableInfo.Column("publisher", "TEXT", false, 0, null, 1));
                            shadowsMap6.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, 1));
                            shadowsMap6.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                            shadowsMap6.put("extension", new TableInfo.Column("extension", "TEXT", true, 0, null, 1));
                            shadowsMap6.put("pages", new TableInfo.Column("pages", "INTEGER", true, 0, null, 1));
                            shadowsMap6.put("filesize", new TableInfo.Column("filesize", "INTEGER", true, 0, null, 1));
                            shadowsMap6.put("series", new TableInfo.Column("series", "TEXT", false, 0, null, 1));
                            shadowsMap6.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, 1));
                            shadowsMap6.put("filesizeString", new TableInfo.Column("filesizeString", "TEXT", true, 0, null, 1));
                            shadowsMap6.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                            shadowsMap6.put("href", new TableInfo.Column("href", "TEXT", true, 0, null, 1));
                            shadowsMap6.put("dl", new TableInfo.Column("dl", "TEXT", false, 0, null, 1));
                            // `preview` is expected to be NOT NULL here, unlike in RoomBook, which
                            // matches the CREATE statement for RoomListBook.
                            shadowsMap6.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, 1));
                            shadowsMap6.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, 1));
                            shadowsMap6.put("dlDate", new TableInfo.Column("dlDate", "TEXT", false, 0, null, 1));
                            shadowsMap6.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                            shadowsMap6.put("kindleAvailable", new TableInfo.Column("kindleAvailable", "INTEGER", false, 0, null, 1));
                            shadowsMap6.put("isUserSavedBook", new TableInfo.Column("isUserSavedBook", "INTEGER", false, 0, null, 1));
                            shadowsMap6.put("isSendToEmailAvailable", new TableInfo.Column("isSendToEmailAvailable", "INTEGER", false, 0, null, 1));
                            shadowsMap6.put("readOnlineAvailable", new TableInfo.Column("readOnlineAvailable", "INTEGER", false, 0, null, 1));
                            shadowsMap6.put("readOnlineUrl", new TableInfo.Column("readOnlineUrl", "TEXT", false, 0, null, 1));
                            HashSet hashSet11 = new HashSet(0);
                            HashSet hashSet12 = new HashSet(0);
                            TableInfo existingRoomListBook = TableInfo.read(db, "RoomListBook");
                            TableInfo infoRoomListBook = new TableInfo("RoomListBook", shadowsMap6, hashSet11, hashSet12);
                            if (infoRoomListBook.equals(existingRoomListBook)) {
                                // The primary key is `type` with position 1. No dbId column is
                                // expected for this table.
                                HashMap shadowsMap7 = new HashMap(5);
                                shadowsMap7.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, 1));
                                shadowsMap7.put("current", new TableInfo.Column("current", "INTEGER", true, 0, null, 1));
                                shadowsMap7.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", true, 0, null, 1));
                                shadowsMap7.put("totalItems", new TableInfo.Column("totalItems", "INTEGER", true, 0, null, 1));
                                shadowsMap7.put("sortBy", new TableInfo.Column("sortBy", "TEXT", true, 0, null, 1));
                                HashSet hashSet13 = new HashSet(0);
                                HashSet hashSet14 = new HashSet(0);
                                TableInfo existingRoomTypedPagination = TableInfo.read(db, "RoomTypedPagination");
                                TableInfo infoRoomTypedPagination = new TableInfo("RoomTypedPagination", shadowsMap7, hashSet13, hashSet14);
                                if (infoRoomTypedPagination.equals(existingRoomTypedPagination)) {
                                    HashMap shadowsMap8 = new HashMap(6);
                                    // `id` is the key column of RoomZLibSearchFilter. Every other
                                    // filter column is nullable.
                                    shadowsMap8.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                    shadowsMap8.put("yearFrom", new TableInfo.Column("yearFrom", "INTEGER", false, 0, null, 1));
                                    shadowsMap8.put("yearTo", new TableInfo.Column("yearTo", "INTEGER", false, 0, null, 1));
                                    shadowsMap8.put("extensions", new TableInfo.Column("extensions", "TEXT", false, 0, null, 1));
                                    shadowsMap8.put("languages", new TableInfo.Column("languages", "TEXT", false, 0, null, 1));
                                    shadowsMap8.put("exactMatching", new TableInfo.Column("exactMatching", "INTEGER", false, 0, null, 1));
                                    HashSet hashSet15 = new HashSet(0);
                                    HashSet hashSet16 = new HashSet(0);
                                    TableInfo existingRoomZLibSearchFilter = TableInfo.read(db, "RoomZLibSearchFilter");
                                    TableInfo infoRoomZLibSearchFilter = new TableInfo("RoomZLibSearchFilter", shadowsMap8, hashSet15, hashSet16);
                                    if (infoRoomZLibSearchFilter.equals(existingRoomZLibSearchFilter)) {
                                        // Only `hostType` is NOT NULL in RoomHost, so a host row
                                        // may lack a domain and still pass validation.
                                        HashMap shadowsMap9 = new HashMap(6);
                                        shadowsMap9.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, 1));
                                        shadowsMap9.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, 1));
                                        shadowsMap9.put("webContentAvailable", new TableInfo.Column("webContentAvailable", "INTEGER", false, 0, null, 1));
                                        shadowsMap9.put("premium", new TableInfo.Column("premium", "INTEGER", false, 0, null, 1));
                                        shadowsMap9.put("locales", new TableInfo.Column("locales", "TEXT", false, 0, null, 1));
                                        shadowsMap9.put("hostType", new TableInfo.Column("hostType", "INTEGER", true, 0, null, 1));
                                        HashSet hashSet17 = new HashSet(0);
                                        HashSet hashSet18 = new HashSet(0);
                                        TableInfo existingRoomHost = TableInfo.read(db, "RoomHost");
                                        TableInfo infoRoomHost = new TableInfo("RoomHost", shadowsMap9, hashSet17, hashSet18);
                                        if (infoRoomHost.equals(existingRoomHost)) {
                                            HashMap shadowsMap10 = new HashMap(2);
                                            shadowsMap10.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, 1));
                                            shadowsMap10.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
                                            HashSet hashSet19 = new HashSet(0);
                                            HashSet hashSet20 = new HashSet(0);
                                            TableInfo existingRoomHostsSource = TableInfo.read(db, "RoomHostsSource");
                                            TableInfo infoRoomHostsSource = new TableInfo("RoomHostsSource", shadowsMap10, hashSet19, hashSet20);
                                            // Last table in the chain. Reaching it means the nine
                                            // tables before it already matched.
                                            if (!infoRoomHostsSource.equals(existingRoomHostsSource)) {
                                                return new RoomOpenHelper.ValidationResult(false, "RoomHostsSource(com.lorledex.zlib.data.db.RoomHostsSource).\n Expected:\n" + infoRoomHostsSource + "\n Found:\n" + existingRoomHostsSource);
                                            }
                                            // All ten tables matched, so the schema is accepted
                                            // with no message.
                                            return new RoomOpenHelper.ValidationResult(true, null);
                                        }
                                        return new RoomOpenHelper.ValidationResult(false, "RoomHost(com.lorledex.zlib.data.db.RoomHost).\n Expected:\n" + infoRoomHost + "\n Found:\n" + existingRoomHost);
                                    }
                                    return new RoomOpenHelper.ValidationResult(false, "RoomZLibSearchFilter(com.lorledex.zlib.data.db.RoomZLibSearchFilter).\n Expected:\n" + infoRoomZLibSearchFilter + "\n Found:\n" + existingRoomZLibSearchFilter);
                                }
                                return new RoomOpenHelper.ValidationResult(false, "RoomTypedPagination(com.lorledex.zlib.data.db.RoomTypedPagination).\n Expected:\n" + infoRoomTypedPagination + "\n Found:\n" + existingRoomTypedPagination);
                            }
                            return new RoomOpenHelper.ValidationResult(false, "RoomListBook(com.lorledex.zlib.data.db.RoomListBook).\n Expected:\n" + infoRoomListBook + "\n Found:\n" + existingRoomListBook);
                        }
                        return new RoomOpenHelper.ValidationResult(false, "RoomLanguage(com.lorledex.zlib.data.db.RoomLanguage).\n Expected:\n" + infoRoomLanguage + "\n Found:\n" + existingRoomLanguage);
                    }
                    return new RoomOpenHelper.ValidationResult(false, "RoomMinBook(com.lorledex.zlib.data.db.RoomMinBook).\n Expected:\n" + infoRoomMinBook + "\n Found:\n" + existingRoomMinBook);
                }
                // Reached when RoomExtension differs. The tables checked later are then never
                // read.
                return new RoomOpenHelper.ValidationResult(false, "RoomExtension(com.lorledex.zlib.data.db.RoomExtension).\n Expected:\n" + infoRoomExtension + "\n Found:\n" + existingRoomExtension);
            }
        }, "4af5fbef70481ba23b7f70f2559c8add", "4af5fbef70481ba23b7f70f2559c8add");
        // The caller's Context, name and factory come from the DatabaseConfiguration, so the file
        // name and the SQLite implementation are chosen outside this class.
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The RoomOpenHelper is installed as the callback, which is how the create, migrate,
        // validate and open hooks above get run.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(_openCallback).build());
    }

    /**
     * Same lazy, locked construction as books(), for the extensions DAO.
     */
    @Override
    public ExtensionsDao extensions() {
        ExtensionsDao extensionsDao;
        if (_extensionsDao != null) {
            return _extensionsDao;
        }
        synchronized (this) {
            if (_extensionsDao == null) {
                _extensionsDao = new ExtensionsDao_Impl(this);
            }
            extensionsDao = _extensionsDao;
        }
        return extensionsDao;
    }

    /**
     * No automatic migrations are declared, so schema changes depend on migrations supplied
     * through the DatabaseConfiguration. The spec map argument is not read.
     */
    public List<Migration> getAutoMigrations(Map<Class<Object>, Object> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Empty because no automatic migrations need spec classes.
     */
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Maps each DAO interface to the converter classes its implementation declares. Room uses this
     * to check that every required type converter was registered when the database was built.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // There is one entry for each of the ten DAO interfaces that have getters in this class. A
        // new DAO needs an entry here as well as a getter.
        HashMap map = new HashMap();
        map.put(BooksDao.class, BooksDao_Impl.getRequiredConverters());
        map.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
        map.put(ExtensionsDao.class, ExtensionsDao_Impl.getRequiredConverters());
        map.put(LanguagesDao.class, LanguagesDao_Impl.getRequiredConverters());
        map.put(MinBooksDao.class, MinBooksDao_Impl.getRequiredConverters());
        map.put(TypedBooksDao.class, TypedBooksDao_Impl.getRequiredConverters());
        map.put(TypedPaginationDao.class, TypedPaginationDao_Impl.getRequiredConverters());
        map.put(SearchFiltersDao.class, SearchFiltersDao_Impl.getRequiredConverters());
        map.put(HostsDao.class, HostsDao_Impl.getRequiredConverters());
        map.put(HostsSourceDao.class, HostsSourceDao_Impl.getRequiredConverters());
        return map;
    }

    /**
     * Builds HostsDao_Impl once per database instance and returns the cached instance on every
     * later call.
     */
    @Override
    public HostsDao hosts() {
        HostsDao hostsDao;
        if (_hostsDao != null) {
            return _hostsDao;
        }
        synchronized (this) {
            if (_hostsDao == null) {
                _hostsDao = new HostsDao_Impl(this);
            }
            hostsDao = _hostsDao;
        }
        return hostsDao;
    }

    /**
     * Lazy, locked getter for the hosts-source DAO. It is built on first use and then reused.
     */
    @Override
    public HostsSourceDao hostsSource() {
        HostsSourceDao hostsSourceDao;
        if (_hostsSourceDao != null) {
            return _hostsSourceDao;
        }
        synchronized (this) {
            if (_hostsSourceDao == null) {
                _hostsSourceDao = new HostsSourceDao_Impl(this);
            }
            hostsSourceDao = _hostsSourceDao;
        }
        return hostsSourceDao;
    }

    /**
     * Creates LanguagesDao_Impl on the first call. The check under the lock stops a second
     * instance when two threads race.
     */
    @Override
    public LanguagesDao languages() {
        LanguagesDao languagesDao;
        if (_languagesDao != null) {
            return _languagesDao;
        }
        synchronized (this) {
            if (_languagesDao == null) {
                _languagesDao = new LanguagesDao_Impl(this);
            }
            languagesDao = _languagesDao;
        }
        return languagesDao;
    }

    /**
     * Same pattern for MinBooksDao. The DAO receives this database as its only constructor
     * argument.
     */
    @Override
    public MinBooksDao minBooks() {
        MinBooksDao minBooksDao;
        if (_minBooksDao != null) {
            return _minBooksDao;
        }
        synchronized (this) {
            if (_minBooksDao == null) {
                _minBooksDao = new MinBooksDao_Impl(this);
            }
            minBooksDao = _minBooksDao;
        }
        return minBooksDao;
    }

    /**
     * Builds SearchFiltersDao_Impl lazily under the shared lock used by all the DAO getters.
     */
    @Override
    public SearchFiltersDao searchFilters() {
        SearchFiltersDao searchFiltersDao;
        if (_searchFiltersDao != null) {
            return _searchFiltersDao;
        }
        synchronized (this) {
            if (_searchFiltersDao == null) {
                _searchFiltersDao = new SearchFiltersDao_Impl(this);
            }
            searchFiltersDao = _searchFiltersDao;
        }
        return searchFiltersDao;
    }

    /**
     * The getter is named searchHistory, but it caches a HistoryDao in _historyDao. Its name
     * differs from the field and type names, so search by type when tracing callers.
     */
    @Override
    public HistoryDao searchHistory() {
        HistoryDao historyDao;
        if (_historyDao != null) {
            return _historyDao;
        }
        synchronized (this) {
            if (_historyDao == null) {
                _historyDao = new HistoryDao_Impl(this);
            }
            historyDao = _historyDao;
        }
        return historyDao;
    }

    /**
     * Lazily builds and caches the TypedBooksDao under the same lock as the other getters.
     */
    @Override
    public TypedBooksDao typedBooks() {
        TypedBooksDao typedBooksDao;
        if (_typedBooksDao != null) {
            return _typedBooksDao;
        }
        synchronized (this) {
            if (_typedBooksDao == null) {
                _typedBooksDao = new TypedBooksDao_Impl(this);
            }
            typedBooksDao = _typedBooksDao;
        }
        return typedBooksDao;
    }

    /**
     * Last DAO getter. It follows the same once-only construction, and the fast path skips the
     * lock after the first call.
     */
    @Override
    public TypedPaginationDao typedPagination() {
        TypedPaginationDao typedPaginationDao;
        if (_typedPaginationDao != null) {
            return _typedPaginationDao;
        }
        synchronized (this) {
            if (_typedPaginationDao == null) {
                _typedPaginationDao = new TypedPaginationDao_Impl(this);
            }
            typedPaginationDao = _typedPaginationDao;
        }
        return typedPaginationDao;
    }
}
