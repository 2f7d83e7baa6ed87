/*
 * Tracks paging state per list type in the RoomTypedPagination table: the current page, total
 * pages, total items and sort order for each type string. insert writes or replaces one type's
 * row, clearTypedTable deletes one type, and clearTable deletes them all. fetchTypedPagination
 * returns an Observable of one type's row, which RxRoom re-queries whenever the table changes.
 * Each write runs in its own transaction on the shared RoomDatabase, with the adapter and two
 * DELETE statements built once in the constructor.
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

public final class TypedPaginationDao_Impl extends TypedPaginationDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<RoomTypedPagination> __insertionAdapterOfRoomTypedPagination;
    private final SharedSQLiteStatement __preparedStmtOfClearTable;
    private final SharedSQLiteStatement __preparedStmtOfClearTypedTable;

    public TypedPaginationDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfRoomTypedPagination = new EntityInsertionAdapter<RoomTypedPagination>(database) { // from class: com.lorledex.zlib.data.db.TypedPaginationDao_Impl.1
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // No nullif is used here, so type is bound as given. When type is the key, a
                // second insert for the same type replaces the first: saving current 2 for type
                // "x" and then current 3 leaves one row holding 3.
                return "INSERT OR REPLACE INTO `RoomTypedPagination` (`type`,`current`,`totalPages`,`totalItems`,`sortBy`) VALUES (?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, RoomTypedPagination roomTypedPagination) {
                // Parameters follow the VALUES order: type and sortBy bind SQL NULL when null, and
                // current, totalPages and totalItems always bind as longs.
                if (roomTypedPagination.getType() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, roomTypedPagination.getType());
                }
                statement.bindLong(2, roomTypedPagination.getCurrent());
                statement.bindLong(3, roomTypedPagination.getTotalPages());
                statement.bindLong(4, roomTypedPagination.getTotalItems());
                if (roomTypedPagination.getSortBy() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, roomTypedPagination.getSortBy());
                }
            }
        };
        // This DELETE takes a type parameter, which clearTypedTable rebinds on every call because
        // the statement is shared.
        this.__preparedStmtOfClearTypedTable = new SharedSQLiteStatement(database) { // from class: com.lorledex.zlib.data.db.TypedPaginationDao_Impl.2
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM RoomTypedPagination WHERE type=?";
            }
        };
        // This reusable DELETE clears every type at once for clearTable.
        this.__preparedStmtOfClearTable = new SharedSQLiteStatement(database) { // from class: com.lorledex.zlib.data.db.TypedPaginationDao_Impl.3
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM RoomTypedPagination";
            }
        };
    }

    @Override // com.lorledex.zlib.data.db.TypedPaginationDao
    public void insert(RoomTypedPagination roomTypedPagination) {
        // Room checks that this blocking write is not made inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The row is written inside a transaction that commits only if this insert returns
            // normally.
            this.__insertionAdapterOfRoomTypedPagination.insert(roomTypedPagination);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.lorledex.zlib.data.db.TypedPaginationDao
    public void clearTypedTable(String str) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is borrowed here, and its type binding replaces whatever an earlier
        // call left.
        SupportSQLiteStatement acquire = this.__preparedStmtOfClearTypedTable.acquire();
        // A null type binds NULL, which type = NULL never matches in SQL, so no row is deleted.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            // The statement is released after endTransaction in the finally, so a failed delete
            // still returns it.
            this.__db.endTransaction();
            this.__preparedStmtOfClearTypedTable.release(acquire);
        }
    }

    @Override // com.lorledex.zlib.data.db.TypedPaginationDao
    public void clearTable() {
        this.__db.assertNotSuspendingTransaction();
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

    @Override // com.lorledex.zlib.data.db.TypedPaginationDao
    public Observable<RoomTypedPagination> fetchTypedPagination(String str) {
        // A null type binds NULL and therefore matches no row.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM RoomTypedPagination WHERE type=?", 1);
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // The observable watches the whole table, so writing any type's pagination re-runs this
        // lookup.
        return RxRoom.createObservable(this.__db, new String[]{"RoomTypedPagination"}, new Callable<RoomTypedPagination>() { // from class: com.lorledex.zlib.data.db.TypedPaginationDao_Impl.4
            @Override // java.lang.Object
            public void finalize() {
                // The bound query is reused by every re-run and is released only when the Callable
                // is collected.
                statement.release();
            }

            @Override // java.util.concurrent.Callable
            public RoomTypedPagination call() throws Exception {
                RoomTypedPagination roomTypedPagination = null;
                // Each run opens its own cursor and closes it in the finally.
                Cursor query = DBUtil.query(TypedPaginationDao_Impl.this.__db, statement, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndex(query, "type");
                    int columnIndex2 = CursorUtil.getColumnIndex(query, "current");
                    int columnIndex3 = CursorUtil.getColumnIndex(query, "totalPages");
                    int columnIndex4 = CursorUtil.getColumnIndex(query, "totalItems");
                    int columnIndex5 = CursorUtil.getColumnIndex(query, "sortBy");
                    // Only the first matching row is read, and call returns null when the type has
                    // no row.
                    if (query.moveToFirst()) {
                        // Constructor arguments follow the order type, current, totalPages,
                        // totalItems, sortBy; the three counters are read as ints, and the two
                        // strings become null when their columns are NULL.
                        roomTypedPagination = new RoomTypedPagination(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.getInt(columnIndex2), query.getInt(columnIndex3), query.getInt(columnIndex4), query.isNull(columnIndex5) ? null : query.getString(columnIndex5));
                    }
                    return roomTypedPagination;
                } finally {
                    query.close();
                }
            }
        });
    }

    /**
     * No type converters are needed, since every column is an int or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
