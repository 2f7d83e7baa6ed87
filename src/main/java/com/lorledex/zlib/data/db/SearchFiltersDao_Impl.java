/*
 * Persists search filters in the RoomZLibSearchFilter table: a year range, extensions and
 * languages strings, and an exact-matching flag, with every field except id nullable. insert
 * writes or replaces a single filter row, and clearTable removes all rows. fetchFilters returns an
 * Observable that RxRoom re-queries whenever the table changes, and each run reads only the first
 * row. Writes run in their own transactions on the shared RoomDatabase, using the adapter and
 * DELETE statement the constructor builds once.
 */
package com.lorledex.zlib.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import io.reactivex.Observable;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

public final class SearchFiltersDao_Impl extends SearchFiltersDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<RoomZLibSearchFilter> __insertionAdapterOfRoomZLibSearchFilter;
    private final SharedSQLiteStatement __preparedStmtOfClearTable;

    public SearchFiltersDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfRoomZLibSearchFilter = new EntityInsertionAdapter<RoomZLibSearchFilter>(database) { // from class: com.lorledex.zlib.data.db.SearchFiltersDao_Impl.1
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // Unlike the tables with a dbId, id is bound as given with no nullif, so an id of
                // 0 is stored as 0. When id is the key, OR REPLACE makes each insert with the same
                // id replace the earlier filter instead of adding a second row.
                return "INSERT OR REPLACE INTO `RoomZLibSearchFilter` (`id`,`yearFrom`,`yearTo`,`extensions`,`languages`,`exactMatching`) VALUES (?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, RoomZLibSearchFilter roomZLibSearchFilter) {
                // The three nullable Integer fields bind as longs through intValue only in their
                // non-null branch, so a null field binds SQL NULL and does not throw on unboxing.
                // Parameter numbers follow the VALUES order.
                statement.bindLong(1, roomZLibSearchFilter.getId());
                if (roomZLibSearchFilter.getYearFrom() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, roomZLibSearchFilter.getYearFrom().intValue());
                }
                if (roomZLibSearchFilter.getYearTo() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, roomZLibSearchFilter.getYearTo().intValue());
                }
                if (roomZLibSearchFilter.getExtensions() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, roomZLibSearchFilter.getExtensions());
                }
                if (roomZLibSearchFilter.getLanguages() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, roomZLibSearchFilter.getLanguages());
                }
                if (roomZLibSearchFilter.getExactMatching() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, roomZLibSearchFilter.getExactMatching().intValue());
                }
            }
        };
        this.__preparedStmtOfClearTable = new SharedSQLiteStatement(database) { // from class: com.lorledex.zlib.data.db.SearchFiltersDao_Impl.2
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM RoomZLibSearchFilter";
            }
        };
    }

    @Override // com.lorledex.zlib.data.db.SearchFiltersDao
    public void insert(RoomZLibSearchFilter roomZLibSearchFilter) {
        // Room checks that this blocking write is not made inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The single filter row is written inside a transaction, and a failure rolls it back
            // when endTransaction runs without the success mark.
            this.__insertionAdapterOfRoomZLibSearchFilter.insert(roomZLibSearchFilter);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.lorledex.zlib.data.db.SearchFiltersDao
    public void clearTable() {
        this.__db.assertNotSuspendingTransaction();
        // The shared DELETE is borrowed here and released after endTransaction in the finally,
        // even on failure.
        SupportSQLiteStatement acquire = this.__preparedStmtOfClearTable.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearTable.release(acquire);
        }
    }

    @Override // com.lorledex.zlib.data.db.SearchFiltersDao
    public Observable<RoomZLibSearchFilter> fetchFilters() {
        // The query has no WHERE, so every row is selected, yet call below builds an object from
        // the first row only.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM RoomZLibSearchFilter", 0);
        return RxRoom.createObservable(this.__db, new String[]{"RoomZLibSearchFilter"}, new Callable<RoomZLibSearchFilter>() { // from class: com.lorledex.zlib.data.db.SearchFiltersDao_Impl.3
            @Override // java.lang.Object
            public void finalize() {
                // RxRoom re-runs the same query on each table change, so it is released only when
                // the Callable is collected.
                statement.release();
            }

            @Override // java.util.concurrent.Callable
            public RoomZLibSearchFilter call() throws Exception {
                // This stays null, and becomes the result, when the table has no rows.
                RoomZLibSearchFilter roomZLibSearchFilter = null;
                Integer valueOf;
                // A fresh cursor is opened on each run, and the finally always closes it.
                Cursor query = DBUtil.query(SearchFiltersDao_Impl.this.__db, statement, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndex(query, "id");
                    int columnIndex2 = CursorUtil.getColumnIndex(query, "yearFrom");
                    int columnIndex3 = CursorUtil.getColumnIndex(query, "yearTo");
                    int columnIndex4 = CursorUtil.getColumnIndex(query, "extensions");
                    int columnIndex5 = CursorUtil.getColumnIndex(query, "languages");
                    int columnIndex6 = CursorUtil.getColumnIndex(query, "exactMatching");
                    // Only the first row is used; any further rows are ignored, and with no ORDER
                    // BY, SQLite decides which row comes first.
                    if (query.moveToFirst()) {
                        int id = query.getInt(columnIndex);
                        // isNull is checked before getInt because getInt cannot signal NULL, so a
                        // missing year comes back as null instead of a number.
                        Integer valueOf2 = query.isNull(columnIndex2) ? null : Integer.valueOf(query.getInt(columnIndex2));
                        Integer valueOf3 = query.isNull(columnIndex3) ? null : Integer.valueOf(query.getInt(columnIndex3));
                        String string = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                        String string2 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                        if (query.isNull(columnIndex6)) {
                            valueOf = null;
                        } else {
                            valueOf = Integer.valueOf(query.getInt(columnIndex6));
                        }
                        // Arguments follow the order id, yearFrom, yearTo, extensions, languages,
                        // exactMatching.
                        roomZLibSearchFilter = new RoomZLibSearchFilter(id, valueOf2, valueOf3, string, string2, valueOf);
                    }
                    return roomZLibSearchFilter;
                } finally {
                    query.close();
                }
            }
        });
    }

    /**
     * No type converters are required, since the fields map to int, Integer and String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
