package com.lorledex.zlib.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import f9.l_2;

import i2.f_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.codec.BackPressedCallbacks;

import util.CollectionsHelper;

/**
 * Room DAO for pagination state kept per type string; type is the first bound column and has no
 * nullif handling.
 */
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
                // The INSERT OR REPLACE key is whatever the table declares; with no nullif, equal
                // keys overwrite the old row.
                return "INSERT OR REPLACE INTO `RoomTypedPagination` (`type`,`current`,`totalPages`,`totalItems`,`sortBy`) VALUES (?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(f_2 statement, RoomTypedPagination roomTypedPagination) {
                if (roomTypedPagination.getType() == null) {
                    statement.b0(1);
                } else {
                    statement.w(1, roomTypedPagination.getType());
                }
                // current, totalPages and totalItems are primitives and always bound, so they
                // can't be stored as NULL.
                statement.K(2, roomTypedPagination.getCurrent());
                statement.K(3, roomTypedPagination.getTotalPages());
                statement.K(4, roomTypedPagination.getTotalItems());
                if (roomTypedPagination.getSortBy() == null) {
                    statement.b0(5);
                } else {
                    statement.w(5, roomTypedPagination.getSortBy());
                }
            }
        };
        this.__preparedStmtOfClearTypedTable = new SharedSQLiteStatement(database) { // from class: com.lorledex.zlib.data.db.TypedPaginationDao_Impl.2
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM RoomTypedPagination WHERE type=?";
            }
        };
        this.__preparedStmtOfClearTable = new SharedSQLiteStatement(database) { // from class: com.lorledex.zlib.data.db.TypedPaginationDao_Impl.3
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM RoomTypedPagination";
            }
        };
    }

    @Override // com.lorledex.zlib.data.db.TypedPaginationDao
    public void insert(RoomTypedPagination roomTypedPagination) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfRoomTypedPagination.insert(roomTypedPagination);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.lorledex.zlib.data.db.TypedPaginationDao
    public void clearTypedTable(String str) {
        this.__db.assertNotSuspendingTransaction();
        f_2 acquire = this.__preparedStmtOfClearTypedTable.acquire();
        // A null type binds NULL, and type=NULL deletes no rows.
        if (str == null) {
            acquire.b0(1);
        } else {
            acquire.w(1, str);
        }
        this.__db.beginTransaction();
        try {
            acquire.B();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction in finally, so the shared statement can be reused.
            this.__preparedStmtOfClearTypedTable.release(acquire);
        }
    }

    @Override // com.lorledex.zlib.data.db.TypedPaginationDao
    public void clearTable() {
        this.__db.assertNotSuspendingTransaction();
        f_2 acquire = this.__preparedStmtOfClearTable.acquire();
        this.__db.beginTransaction();
        try {
            acquire.B();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearTable.release(acquire);
        }
    }

    @Override // com.lorledex.zlib.data.db.TypedPaginationDao
    public l_2<RoomTypedPagination> fetchTypedPagination(String str) {
        // A null type never matches, so the result stays null.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.c(1, "SELECT * FROM RoomTypedPagination WHERE type=?");
        if (str == null) {
            statement.b0(1);
        } else {
            statement.w(1, str);
        }
        return RxRoom.a(this.__db, new String[]{"RoomTypedPagination"}, new Callable<RoomTypedPagination>() { // from class: com.lorledex.zlib.data.db.TypedPaginationDao_Impl.4
            @Override // java.lang.Object
            public void finalize() {
                statement.release();
            }

            @Override // java.util.concurrent.Callable
            public RoomTypedPagination call() throws Exception {
                RoomTypedPagination roomTypedPagination = null;
                Cursor query = BackPressedCallbacks.query(TypedPaginationDao_Impl.this.__db, statement);
                try {
                    int columnIndex = CollectionsHelper.getColumnIndex(query, "type");
                    int columnIndex2 = CollectionsHelper.getColumnIndex(query, "current");
                    int columnIndex3 = CollectionsHelper.getColumnIndex(query, "totalPages");
                    int columnIndex4 = CollectionsHelper.getColumnIndex(query, "totalItems");
                    int columnIndex5 = CollectionsHelper.getColumnIndex(query, "sortBy");
                    // Only the first row is mapped; no match yields null.
                    if (query.moveToFirst()) {
                        // getInt returns 0 for NULL, so missing page counts read back as 0.
                        roomTypedPagination = new RoomTypedPagination(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.getInt(columnIndex2), query.getInt(columnIndex3), query.getInt(columnIndex4), query.isNull(columnIndex5) ? null : query.getString(columnIndex5));
                    }
                    return roomTypedPagination;
                } finally {
                    query.close();
                }
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
