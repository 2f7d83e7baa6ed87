/*
 * Caches short book records in the RoomMinBook table, with each row tagged by a type string so
 * that lists of several kinds share one table. insert adds a list in one transaction,
 * clearTypedTable deletes only the rows of one type, and clearTable deletes them all.
 * fetchSingleType returns an Observable of one type's rows, which RxRoom re-queries whenever
 * RoomMinBook changes. Because any write to the table triggers that re-query, inserting or
 * clearing one type also refreshes observers of every other type. The constructor builds the
 * adapter and both shared DELETE statements once for all calls.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

public final class MinBooksDao_Impl extends MinBooksDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<RoomMinBook> __insertionAdapterOfRoomMinBook;
    private final SharedSQLiteStatement __preparedStmtOfClearTable;
    private final SharedSQLiteStatement __preparedStmtOfClearTypedTable;

    public MinBooksDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfRoomMinBook = new EntityInsertionAdapter<RoomMinBook>(database) { // from class: com.lorledex.zlib.data.db.MinBooksDao_Impl.1
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // Only dbId passes through nullif, so a dbId of 0 becomes NULL and can take a key
                // assigned by SQLite, while id is stored exactly as given, 0 included. OR REPLACE
                // overwrites any row that conflicts on a key.
                return "INSERT OR REPLACE INTO `RoomMinBook` (`dbId`,`type`,`id`,`title`,`author`,`cover`,`hash`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, RoomMinBook roomMinBook) {
                // There are seven parameters in VALUES order: dbId and id bind as longs, and type,
                // title, author, cover and hash each bind SQL NULL when null.
                statement.bindLong(1, roomMinBook.getDbId());
                if (roomMinBook.getType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, roomMinBook.getType());
                }
                statement.bindLong(3, roomMinBook.getId());
                if (roomMinBook.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, roomMinBook.getTitle());
                }
                if (roomMinBook.getAuthor() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, roomMinBook.getAuthor());
                }
                if (roomMinBook.getCover() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, roomMinBook.getCover());
                }
                if (roomMinBook.getHash() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, roomMinBook.getHash());
                }
            }
        };
        // This DELETE takes the type as its only parameter; since the statement is shared, each
        // clearTypedTable call binds that parameter anew.
        this.__preparedStmtOfClearTypedTable = new SharedSQLiteStatement(database) { // from class: com.lorledex.zlib.data.db.MinBooksDao_Impl.2
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM RoomMinBook WHERE type=?";
            }
        };
        // This unfiltered DELETE is kept separately and reused by clearTable.
        this.__preparedStmtOfClearTable = new SharedSQLiteStatement(database) { // from class: com.lorledex.zlib.data.db.MinBooksDao_Impl.3
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM RoomMinBook";
            }
        };
    }

    @Override // com.lorledex.zlib.data.db.MinBooksDao
    public void insert(List<RoomMinBook> list) {
        // Room checks that this blocking write is not made inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // The list is inserted atomically: if any row throws, endTransaction rolls back the whole
        // batch because it was never marked successful.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfRoomMinBook.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.lorledex.zlib.data.db.MinBooksDao
    public void clearTypedTable(String str) {
        this.__db.assertNotSuspendingTransaction();
        // Binding right after acquire overwrites the type left from any earlier call on the shared
        // statement.
        SupportSQLiteStatement acquire = this.__preparedStmtOfClearTypedTable.acquire();
        // A null type binds NULL, and type = NULL is never true in SQL, so nothing is deleted.
        // Rows whose type is NULL can be removed only by clearTable.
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
            // The statement is released after the transaction ends, inside the finally, so a
            // failed delete still returns it.
            this.__db.endTransaction();
            this.__preparedStmtOfClearTypedTable.release(acquire);
        }
    }

    @Override // com.lorledex.zlib.data.db.MinBooksDao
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

    @Override // com.lorledex.zlib.data.db.MinBooksDao
    public Observable<List<RoomMinBook>> fetchSingleType(String str) {
        // A null type binds NULL and yields an empty list, for the same SQL reason as in
        // clearTypedTable.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM RoomMinBook WHERE type=?", 1);
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // The observable watches the whole RoomMinBook table, not one type, so a change to any
        // type re-runs this query.
        return RxRoom.createObservable(this.__db, new String[]{"RoomMinBook"}, new Callable<List<RoomMinBook>>() { // from class: com.lorledex.zlib.data.db.MinBooksDao_Impl.4
            @Override // java.lang.Object
            public void finalize() {
                // RxRoom reuses the bound query on every re-run, so it is released only when the
                // Callable is collected.
                statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<RoomMinBook> call() throws Exception {
                // Each run opens its own cursor, and the finally closes it even if building a
                // RoomMinBook throws.
                Cursor query = DBUtil.query(MinBooksDao_Impl.this.__db, statement, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndex(query, "dbId");
                    int columnIndex2 = CursorUtil.getColumnIndex(query, "type");
                    int columnIndex3 = CursorUtil.getColumnIndex(query, "id");
                    int columnIndex4 = CursorUtil.getColumnIndex(query, "title");
                    int columnIndex5 = CursorUtil.getColumnIndex(query, "author");
                    int columnIndex6 = CursorUtil.getColumnIndex(query, "cover");
                    int columnIndex7 = CursorUtil.getColumnIndex(query, "hash");
                    // The list is presized to the cursor's row count.
                    ArrayList<RoomMinBook> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // Constructor arguments follow the order dbId, type, id, title, author,
                        // cover, hash. The two ints are read with getInt, and each NULL text
                        // column becomes null. The query has no ORDER BY, so row order is left to
                        // SQLite.
                        arrayList.add(new RoomMinBook(query.getInt(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.getInt(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    /**
     * No type converters are needed, because every column is an int or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
